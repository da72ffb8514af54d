package com.calbevio.app.run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program on this machine: the stand-in API server (stubs/) on 127.0.0.1, the launcher
 * activity of the merged manifest under Robolectric, every activity the app starts followed, and
 * what each screen shows printed. Not a test (Surefire's default includes skip it); run with
 * <pre>mvn -B -o test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false</pre>
 * Optional: -Dcalbevio.run.login=email:password logs in first (through the login screen's
 * auto-login); -Dcalbevio.run.click=id1,id2=text,id3 presses those views (by id name, or with no
 * such id the view showing that text) in order, or types text into them, each once the screen has
 * settled (typing does not wait).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    private static final long STEP_MILLIS = 50;
    private static final long SETTLE_MILLIS = 2500;

    @Rule
    public StubApi mStubApi = new StubApi();

    private int mToastsShown;

    @Test
    public void run() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("[run] stand-in API at " + System.getProperty("calbevio.api.url"));
        String login = System.getProperty("calbevio.run.login", "");
        if (!login.isEmpty()) {
            String[] parts = login.split(":", 2);
            TestSession.logIn(parts[0], parts[1]);
            System.out.println("[run] logged in as " + parts[0]);
        }
        Deque<String> steps = new ArrayDeque<>();
        for (String step : System.getProperty("calbevio.run.click", "").split(",")) {
            if (!step.trim().isEmpty()) {
                steps.add(step.trim());
            }
        }

        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, launchers.get(0).activityInfo.name);
        ActivityController<? extends Activity> current = start(launch);

        // A screen is printed once it has settled (again after each click), or when it is left
        // before that.
        long quietSince = System.currentTimeMillis();
        boolean printed = false;
        while (current != null) {
            Thread.sleep(STEP_MILLIS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            if (next != null) {
                if (!printed) {
                    print(current.get());
                }
                current.pause().stop();
                current = start(next);
                printed = false;
            } else if (System.currentTimeMillis() - quietSince > SETTLE_MILLIS) {
                print(current.get());
                printed = true;
                if (steps.isEmpty()) {
                    break;
                }
                // Typing steps run together with the click that follows them.
                String step;
                do {
                    step = steps.poll();
                    step(current.get(), step);
                } while (step.contains("=") && !steps.isEmpty());
            } else {
                continue;
            }
            quietSince = System.currentTimeMillis();
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("[run] leaves the app: " + intent);
            return null;
        }
        System.out.println("[run] starts " + intent.getComponent().getShortClassName());
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A step: "id" presses the view with that id name, "id=text" types the text into it. */
    private static void step(Activity activity, String step) {
        String[] parts = step.split("=", 2);
        int id = activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null && parts.length == 1) {
            // no view with that id: the shown text, pressed where a finger would (its clickable parent)
            view = withText(activity.getWindow().getDecorView(), step);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        System.out.println("[run] " + (parts.length > 1 ? "type into " : "click ") + step
                + (view == null ? ": no such view on this screen" : ""));
        if (view != null && parts.length > 1) {
            ((TextView) view).setText(parts[1]);
        } else if (view != null) {
            view.performClick();
        }
    }

    /** The shown view with this text; a list is scrolled down to it, as a finger would. */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        int rows = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        for (int row = 0; row <= rows; row++) {
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
            if (row < rows) {
                ((RecyclerView) view).scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return null;
    }

    private void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        walk(activity.getWindow().getDecorView(), "   ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("   -- dialog");
                walk(dialog.getWindow().getDecorView(), "      ");
            }
        }
        if (ShadowToast.shownToastCount() > mToastsShown) {
            mToastsShown = ShadowToast.shownToastCount();
            System.out.println("   -- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the visible texts and hints of a view tree, skipping what is hidden or scrolled away. */
    private static void walk(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextInputLayout) {
            TextInputLayout layout = (TextInputLayout) view;
            EditText edit = layout.getEditText();
            boolean masked = edit.getTransformationMethod() instanceof PasswordTransformationMethod;
            line(indent, "field", layout.getHint() + ": " + (masked ? edit.getText().toString().replaceAll(".", "*") : edit.getText()));
            line(indent, "error", layout.getError());
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = text.isClickable() ? "button" : "text";
            line(indent, kind, text.getText());
            if (text.getText().length() == 0) {
                line(indent, "hint", text.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), indent);
            }
        }
    }

    private static void line(String indent, String kind, CharSequence text) {
        if (text != null && text.toString().trim().length() > 0) {
            System.out.println(indent + "[" + kind + "] " + text.toString().trim().replace('\n', ' '));
        }
    }
}
