/*
 * Shows the cost from the "total" extra in rupees with two decimals. A missing extra displays
 * 0.00, and the back button just closes the screen.
 */
package hello.newone.sanrek.mileagecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class submit_successful extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_successful);

        Intent intent = getIntent();

        double total_cost = intent.getDoubleExtra("total",0.0);

        // String.format uses the default locale, so on some devices the decimal separator is a
        // comma.
        String cost = "Rs " + String.format("%.2f",total_cost); //converting double to string and ensuring that it rounds off to 2 dp

        TextView view_first = findViewById(R.id.display_value);
        view_first.setText(cost);
    }

    public void back2(View view){

        finish();
    }
}
