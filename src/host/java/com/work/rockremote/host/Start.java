package com.work.rockremote.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amplitude.api.Amplitude;
import com.work.rockremote.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: runs the app in Robolectric as Android would start it (the manifest's
 * providers, the application, then the launcher activity) and lets a person drive it with typed
 * lines: "tap <id name or text>", "type <text>", "back", "wait <seconds>". After each line it
 * prints the texts on the screen, top to bottom, and writes a PNG of the screen to target/screens.
 */
public class Start {

    /** The running MainActivity's controller, which moves it through its lifecycle. */
    public static ActivityController<MainActivity> controller;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public static class Session {
        @Test
        public void run() throws Exception {
            Activity activity = launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            show(activity, 0);
            boolean away = false;
            String line;
            for (int step = 1; (line = in.readLine()) != null; step++) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String command = line.split("\\s+")[0];
                String rest = line.substring(command.length()).trim();
                String error = null;
                switch (command) {
                    case "tap": error = tap(activity, rest) ? null : "nothing to tap: " + rest; break;
                    case "type": error = type(activity, rest) ? null : "no text field"; break;
                    case "back": if (!away) back(activity); break;
                    case "wait": advance(Double.parseDouble(rest)); break;
                    default: error = "commands: tap <id or text>, type <text>, back, wait <seconds>";
                }
                advance(0.5);
                if (error != null) System.out.println("! " + error);
                away = comeBack(activity, away, command.equals("back"));
                show(activity, step);
            }
        }
    }

    /** Sets up the manifest's providers, then starts the launcher activity (the app is up). */
    public static Activity launch() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        ProviderInfo[] providers = packageManager
                .getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // This machine reaches no analytics server: Amplitude keeps its events on the device.
        Amplitude.getInstance().setOffline(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        advance(0.5);
        return controller.get();
    }

    /**
     * When the app opens another app's page (store, browser, mail), Android pauses and stops it
     * until the person comes back with back; returns whether the app is away.
     */
    private static boolean comeBack(Activity activity, boolean away, boolean back) throws InterruptedException {
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        if (opened != null) {
            System.out.println("(opened " + opened.getData() + "; back returns to the app)");
            controller.pause().stop();
            return true;
        }
        if (!away || !back) return away;
        controller.restart().resume();
        advance(0.5);
        return false;
    }

    /** Moves the app's clock and real time on together, so background work keeps pace. */
    public static void advance(double seconds) throws InterruptedException {
        for (long left = Math.round(seconds * 1000); left > 0; left -= 100) {
            ShadowLooper.idleMainLooper(Math.min(100, left), java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.min(100, left));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The activity's window, then each dialog shown on top of it. */
    public static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** Taps the view with this id name, else the shown view with this text (topmost window first). */
    public static boolean tap(Activity activity, String target) {
        List<View> roots = windows(activity);
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id == 0 ? null : roots.get(i).findViewById(id);
            if (view == null || !view.isShown()) view = find(roots.get(i), target);
            if (view != null) {
                touch(view);
                return true;
            }
        }
        return false;
    }

    /** A finger down and up in the middle of the view. */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.isClickable() ? target : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the focused text field of the topmost window, else its first one. */
    public static boolean type(Activity activity, String text) {
        List<View> roots = windows(activity);
        View root = roots.get(roots.size() - 1);
        View focused = root.findFocus();
        EditText field = focused instanceof EditText ? (EditText) focused : firstEditText(root);
        if (field == null) return false;
        field.getText().append(text);
        return true;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Back closes the topmost dialog, else goes to the activity. */
    public static void back(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.cancel();
                return;
            }
        }
        activity.onBackPressed();
    }

    /** The texts shown on the screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : windows(activity)) {
            List<Object[]> found = new ArrayList<>();
            collect(root, found);
            found.sort((a, b) -> a[0].equals(b[0]) ? Integer.compare((int) a[1], (int) b[1]) : Integer.compare((int) a[0], (int) b[0]));
            for (Object[] entry : found) texts.add((String) entry[2]);
        }
        return texts;
    }

    private static void collect(View view, List<Object[]> found) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (!text.isEmpty()) found.add(new Object[] {at[1], at[0], text});
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void show(Activity activity, int step) throws Exception {
        System.out.println("---- screen " + step);
        for (String text : texts(activity)) System.out.println(text);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows(activity)) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screens/" + String.format("%03d", step) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(" + file.getPath() + ")");
        System.out.flush();
    }
}
