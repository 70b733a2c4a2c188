/*
 * Displays a static screen: onCreate only inflates activity_recette21, adding no listeners, fields
 * or navigation of its own.
 */
package ma.aminewahid.regimedukan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Recette21Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recette21);
    }
}
