package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activities. */
public abstract class BaseActivity extends AppCompatActivity {
}
