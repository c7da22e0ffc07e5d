package b.b.k;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for app-compat's activity base under its minified name, over the framework's Activity:
 * a(Toolbar) sets the action bar, o() returns it, e is the back-press dispatcher. */
public class l_2 extends Activity {
    public final Dispatcher e = new Dispatcher();

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar o() {
        return new Bar(getActionBar());
    }

    /** The action bar: c shows home as up, d shows home. */
    public static class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void c(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        public void d(boolean showHome) {
            actionBar.setDisplayShowHomeEnabled(showHome);
        }
    }

    /** The back-press dispatcher: a() does the default back action. */
    public class Dispatcher {
        public void a() {
            l_2.super.onBackPressed();
        }
    }
}
