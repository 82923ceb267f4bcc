/*
 * Reads distance, mileage and fuel price from three text fields, computes the trip's fuel cost,
 * and passes it to the result screen as the "total" double extra before closing itself. Empty,
 * unparseable or zero-mileage input shows a toast and keeps the form open.
 */
package hello.newone.sanrek.mileagecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class NewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
    }

    public void submit_details(View view){

        // The intent is built before validation but started only on the success path, so failed
        // input never leaves this screen.
        Intent intent = new Intent(NewActivity.this,submit_successful.class);

        final EditText distance_traveled = findViewById(R.id.distance_blank);
        final EditText mileage_field = findViewById(R.id.mileage_blank);
        final EditText gas = findViewById(R.id.cost_blank);

        String distance_text = distance_traveled.getText().toString();
        String mileage_text = mileage_field.getText().toString();
        String cost_text = gas.getText().toString();

        // Only exactly empty text counts as blank here. Whitespace-only text gets past this check
        // and then fails in parseDouble instead.
        boolean isEmpty_distance = distance_text.equals("");
        boolean isEmpty_mileage = mileage_text.equals("");
        boolean isEmpty_cost = cost_text.equals("");

        if(isEmpty_distance || isEmpty_mileage || isEmpty_cost == true){

            CharSequence error_text = "Please fill all the fields";
            int duration = Toast.LENGTH_LONG ;
            Toast toast = Toast.makeText(this,error_text,duration);

            toast.show();

        } else {
            try {
                double distance = Double.parseDouble(distance_text);
                double mileage = Double.parseDouble(mileage_text);
                double cost = Double.parseDouble(cost_text);
                // Zero mileage goes to the same catch and message, so the division below never
                // produces Infinity or NaN.
                if (mileage == 0) throw new NumberFormatException();

                // Fuel used times unit price: 120 / 15 × 100 = 800.
                double answer = (distance / mileage) * cost;

                intent.putExtra("total",answer);

                startActivity(intent);

                // Finishing removes the form from the back stack, so pressing back on the result
                // screen skips past it.
                finish();

            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void back_button(View view){

        finish();
    }

}
