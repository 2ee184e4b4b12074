/*
 * Serves as the pull-to-refresh listener for four screens; the constructor overload sets a type
 * tag that onRefresh dispatches on. Type 0 restarts the settlement record list at page 1 for the
 * activity's current date. Type 1 reloads the mine fragment's user center, anchor data and config,
 * type 2 reloads the task center's task list, and type 3 asks the task filter fragment to reload.
 * Requests in types 0 to 2 are built from the shared RetrofitHolder instance, which must be set
 * before such a refresh. Any exception raised inside the switch is rethrown unchanged.
 */
package app.settlement.ui;

import android.content.Context;

import com.jalrivio.module.earning.settlement.SettleMentDetailActivity;
import com.jalrivio.module.earning.settlement.SettlementViewModelGetSettlementRecord1;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.mine.OzoMineFragment;
import com.alroto.ozo.module.main.mine.OzoMineViewModel;
import com.alroto.ozo.module.main.mine.ConfigCallback;
import com.alroto.ozo.module.main.mine.ConfigFailureCallback;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivityOld;
import com.alroto.ozo.module.main.mine.task.OzoTaskFilterFragment;
import com.alroto.ozo.module.main.viewmodel.OzoMyTaskCenterViewModel;
import com.alroto.ozo.module.main.viewmodel.OzoMyTaskCenterGetAllTask1;

import java.util.Objects;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.DeviceInfo2;
import retrofit2.Retrofit;

public final class SettlementRefreshListener implements OnRefreshListener {
    public final int type;
    /**
     * Held as Object and cast back in onRefresh according to type, so type and target must stay
     * paired as the constructors set them.
     */
    public final Object target;

    public SettlementRefreshListener(SettleMentDetailActivity target) {
        this.type = 0;
        this.target = target;
    }

    public SettlementRefreshListener(OzoMineFragment target) {
        this.type = 1;
        this.target = target;
    }

    public SettlementRefreshListener(MyTaskCenterOzoActivityOld target) {
        this.type = 2;
        this.target = target;
    }

    public SettlementRefreshListener(OzoTaskFilterFragment target) {
        this.type = 3;
        this.target = target;
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout layout) {
        try {
            switch (this.type) {
                case 0: {
                    SettleMentDetailActivity activity = (SettleMentDetailActivity) this.target;
                    // Reset before page is read, so the request always fetches the first page;
                    // SettlementObserver advances currentPage when records arrive.
                    activity.currentPage = 1;
                    SettlementDetailViewModel viewModel = (SettlementDetailViewModel) activity.getViewModel();
                    String date = activity.currentDate;
                    int page = activity.currentPage;
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        // A null shared Retrofit instance fails the refresh with this exception.
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Requests the records for currentDate at page 1, 30 per page, through
                    // applyIoMain, with SettlementViewModelGetSettlementRecord1 taking the result.
                    viewModel.requestShowFailed(viewModel.applyIoMain(retrofit.create(OzoApi.class).getSalaryRecords(date, page, 30)),
                            new SettlementViewModelGetSettlementRecord1(viewModel));
                    return;
                }
                case 1: {
                    OzoMineFragment fragment = (OzoMineFragment) this.target;
                    OzoMineViewModel viewModel = (OzoMineViewModel) fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.getUserCenter();
                    }
                    Context context = DeviceInfo2.appContext;
                    String appPackageName = "";
                    String packageName;
                    if (context != null) {
                        // getPackageInfo declares a checked exception, which the enclosing catch
                        // passes through sneakyThrow. Without an app context the name stays empty
                        // and the check below fails.
                        packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } else {
                        packageName = "";
                    }
                    if (Objects.equals("com.ts.lisa.live.anchor", packageName)) {
                        // Anchor data is fetched only when the package name matches and the
                        // account gender also equals "2".
                        if (Objects.equals(OzoAccountManager.getInstance().getGender(), "2")) {
                            OzoMineViewModel anchorViewModel = (OzoMineViewModel) fragment.viewModel;
                            if (anchorViewModel != null) {
                                anchorViewModel.getAnchorData();
                            }
                        }
                    }
                    fragment.refreshIfAnchor();
                    OzoMineViewModel configViewModel = (OzoMineViewModel) fragment.viewModel;
                    if (configViewModel != null) {
                        Context appContext = DeviceInfo2.appContext;
                        if (appContext != null) {
                            appPackageName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).packageName;
                        }
                        // The config role is "anchor" only for the matching package name; an empty
                        // name, from a null app context, gives "user".
                        String role = Objects.equals("com.ts.lisa.live.anchor", appPackageName) ? "anchor" : "user";
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        if (retrofit == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        configViewModel.request(configViewModel.applyIoMain(retrofit.create(OzoApi.class).getConfig(role)),
                                new ConfigCallback(configViewModel), ConfigFailureCallback.INSTANCE);
                    }
                    return;
                }
                case 2: {
                    OzoBaseActivity activity = (MyTaskCenterOzoActivityOld) this.target;
                    OzoMyTaskCenterViewModel model = (OzoMyTaskCenterViewModel) activity.getViewModel();
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    model.requestShowFailed(model.applyIoMain(OzoApi.DefaultImpls.getTaskAll(retrofit.create(OzoApi.class), null, 1, null)),
                            new OzoMyTaskCenterGetAllTask1(model));
                    return;
                }
                default: {
                    // Only the type-3 constructor leads here, though any type above 2 would also
                    // cast target to the filter fragment.
                    OzoTaskFilterFragment fragment = (OzoTaskFilterFragment) this.target;
                    fragment.loadTaskList(false);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable covers checked and unchecked errors alike. sneakyThrow throws the
            // original object, and the throw keyword only lets the compiler see this branch end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
