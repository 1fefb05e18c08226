package it.brivizo.features.add_dalvitra;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that adds or edits one of the user's dalvitra (the home screen opens it for an
 * addition). Its content comes with the combinations screens.
 */
public class AddDalvitraActivity extends AppCompatActivity {
}
