package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompatActivity that BaseActivity extends. BaseActivity routes the back key and the
 * close_page view here; a screen overrides handleBack() to do something else on back.
 */
public abstract class CompatActivity extends AppCompatActivity {
    /** Back closes the screen. */
    public void handleBack() {
        finish();
    }
}
