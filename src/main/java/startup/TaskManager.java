package startup;

import android.content.Context;

import app.startup.AppInitTask;
import app.task2.DispatchTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the start-up tasks it is given, in the order they were added: each task that says it is
 * async goes to one background thread (so those keep their order too), the others run on the
 * thread that calls start(). `dependents` maps a task's class to the tasks waiting on it, whose
 * latches DispatchTask counts down when it finishes.
 */
public final class TaskManager {
    private static volatile TaskManager instance;
    private static Context context;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final HashMap<Class<?>, ArrayList<AppInitTask>> dependents = new HashMap<>();
    private final List<AppInitTask> tasks = new ArrayList<>();

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public static TaskManager create() {
        return new TaskManager();
    }

    public TaskManager add(AppInitTask task) {
        tasks.add(task);
        return this;
    }

    public void start() {
        List<AppInitTask> queued = new ArrayList<>(tasks);
        tasks.clear();
        for (AppInitTask task : queued) {
            DispatchTask dispatch = new DispatchTask(task, this);
            if (task.isAsync()) {
                EXECUTOR.execute(dispatch);
            } else {
                dispatch.run();
            }
        }
    }
}
