package com.calbevio.app.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calbevio.app.TestSession;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Finding what a screen shows: a view of a type, the title of the dialog under a tag. */
final class Ui {

    private Ui() {
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title the dialog fragment under tag shows, or null when none is shown. */
    static String dialogTitle(FragmentManager fragmentManager, String tag) {
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        if (dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            return null;
        }
        return ((TextView) dialog.getDialog().findViewById(android.R.id.title)).getText().toString();
    }

    /**
     * The next activity started whose class (or, without a class, action) is the given name. Other
     * starts are skipped: a login screen left open by an earlier step may start the main screen
     * again when the stored user changes.
     */
    static Intent started(String name) {
        Intent[] found = new Intent[1];
        TestSession.waitFor(() -> {
            Intent next;
            while (found[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String started = next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
                if (name.equals(started)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
