package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in: AppCompatActivity under the short name the screens extend.
 */
public class h extends AppCompatActivity {
}
