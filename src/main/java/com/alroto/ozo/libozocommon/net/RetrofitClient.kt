/*
 * Turns an optional file plus string fields into multipart form parts, through one lazily created,
 * thread-synchronized instance. The file's content type comes from its extension, its part name
 * from an md5 of fileName, and each map entry becomes a plain field. Callers get the built parts
 * list, not a request body.
 */
package com.alroto.ozo.libozocommon.net

import app.ozo.api.StringUtils

import app.util.AppUtils

import java.io.File
import java.util.UUID

import kotlin.LazyThreadSafetyMode

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RetrofitClient {

    companion object {
        @JvmStatic val instance: RetrofitClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitClient() }
    }

    /**
     * 构建表单部件:文件以 fileName 的 md5 加扩展名命名,map 中的条目作为普通字段
     */
    fun buildMultipartParts(
        fileKey: String,
        fileName: String,
        file: File,
        map: Map<String, String>,
    ): List<MultipartBody.Part?> {
        // A fresh random UUID is the boundary on each call.
        var builder = MultipartBody.Builder("${UUID.randomUUID()}").setType(MultipartBody.FORM)
        if (file.exists()) {
            // The suffix is everything after the first dot, lowercased: "clip.final.mp4" gives
            // "final.mp4", which falls through to form-data; a name with no dot gives indexOf -1,
            // so the whole name is used.
            val suffixName = file.name.substring(file.name.indexOf(".") + 1, file.name.length).lowercase()
            val value: RequestBody
            if (suffixName.equals("png", ignoreCase = true) || suffixName.equals(
                    "jpg",
                    ignoreCase = true
                )
            ) {
                value = file.asRequestBody("image/jpg".toMediaType())
            } else {
                if (suffixName.equals("mp4", ignoreCase = true)) {
                    value = file.asRequestBody("video/mp4".toMediaType())
                } else {
                    if (suffixName.equals("mp3", ignoreCase = true)) {
                        value = file.asRequestBody("audio/mp3".toMediaType())
                    } else {
                        if (suffixName.equals("voice", ignoreCase = true)) {
                            value = file.asRequestBody("audio/mp3".toMediaType())
                        } else {
                            // png and jpg both map to image/jpg, and mp3 and voice both map to
                            // audio/mp3; anything else goes out as multipart/form-data.
                            value = file.asRequestBody("multipart/form-data".toMediaType())
                        }
                    }
                }
            }
            // The extension for the part name is taken from fileName starting at its first dot,
            // not from file.name.
            val formatString =
                StringUtils.substringFrom(fileName, fileName.indexOf("."), "this as java.lang.String).substring(startIndex)")
            builder.addFormDataPart(
                fileKey,
                "${AppUtils.md5(fileName)}${formatString}",
                value
            )
        }
        // Map entries become fields with no filename; if the file is missing and the map is empty,
        // OkHttp's build() throws because a multipart body needs at least one part.
        if (map.isNotEmpty()) {
            for ((key, value) in map) {
                builder.addFormDataPart(key, null, value.toRequestBody())
            }
        }

        return builder.build().parts
    }
}
