/*
 * Holds the app's environment settings in one lazily created singleton: two invitation page
 * prefixes, the IM app key, and maps of API base addresses keyed by ROOT, USER, AGORA, IM,
 * ACCOUNT, COMMON, HOME and TASK. Callers read the live release map through getApiUrls or the
 * Java-visible field. setHost rebuilds that map and both invitation prefixes for a new host, and
 * leaves testApiUrls untouched.
 */
package com.alroto.ozo.libozocommon.env

class OzoEnvManager private constructor() {

    /**
     * A public Java field; setHost rewrites it with the same path under the new host.
     */
    @JvmField
    var invitationUrlOzo = "https://agentweb.agenthost.example/anchor-invitation?"
    @JvmField
    var invitationUrlOzoP = "https://agentweb.agenthost.example/anchor-invitation-portugal?"

    /** The app key that the IM SDK is initialised with. */
    private val imAppKey = "ozo_im_app"

    //测试环境地址，登录页按其ROOT判断是否为测试环境
    val testApiUrls = mutableMapOf("ROOT" to "http://devhost.example",
        "USER" to "https://api-user-test.devhost.example",
        "AGORA" to "https://api-agora-test.devhost.example",
        "IM" to "https://api-im-test.devhost.example",
        "ACCOUNT" to "https://api-account-test.devhost.example",
        "COMMON" to "https://api-common-test.devhost.example",
        "HOME" to "https://api-list-test.devhost.example",
        "TASK" to "https://api-task-test.devhost.example")

    @JvmField
    var apiUrls = mutableMapOf("ROOT" to "http://apphost.example",
        "USER" to "https://api-user.apphost.example",
        "AGORA" to "https://api-agora.apphost.example",
        "IM" to "https://api-im.apphost.example",
        "ACCOUNT" to "https://api-account.apphost.example",
        "COMMON" to "https://api-common.apphost.example",
        "HOME" to "https://api-list.apphost.example",
        "TASK" to "https://api-task.apphost.example")

    companion object {

        // Kotlin's default lazy is synchronized, so concurrent first calls still build just one
        // instance.
        private val instances: Lazy<OzoEnvManager> = lazy { OzoEnvManager() }

        @JvmStatic
        fun getInstance(): OzoEnvManager = instances.value

    }

    fun setHost(host: String) {

        invitationUrlOzo = "https://agentweb.$host/anchor-invitation?"
        invitationUrlOzoP = "https://agentweb.$host/anchor-invitation-portugal?"

        // Emptying the old map first means that any caller still holding the map returned earlier
        // sees it empty, not the new entries.
        apiUrls.clear()
        apiUrls = mutableMapOf("ROOT" to "http://$host",
            "USER" to "https://api-user.$host",
            "AGORA" to "https://api-agora.$host",
            "IM" to "https://api-im.$host",
            "ACCOUNT" to "https://api-account.$host",
            "COMMON" to "https://api-common.$host",
            "HOME" to "https://api-list.$host",
            "TASK" to "https://api-task.$host")

    }

    fun getApiUrls(): MutableMap<String, String> = apiUrls

    fun getIMAppKey(): String = imAppKey

    enum class EnvType {
        TEST,
        RELEASE
    }

}
