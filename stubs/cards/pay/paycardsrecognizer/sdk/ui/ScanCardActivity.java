// Stand-in for the pay.cards recognizer's camera scanner screen (cards.pay.paycardsrecognizer.sdk,
// not served by any registry here). With no recognizer it lets the user give the card: number and
// expiry typed into a form; "Use card" returns RESULT_OK with that Card under
// ScanCardIntent.RESULT_PAYCARDS_CARD, back returns RESULT_CANCELED. Listed in the manifest by
// the app.
package cards.pay.paycardsrecognizer.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cards.pay.paycardsrecognizer.sdk.Card;
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent;

public class ScanCardActivity extends Activity {
    private EditText number;
    private EditText expiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        number = new EditText(this);
        number.setHint("Card number");
        number.setContentDescription("card number");
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        expiry = new EditText(this);
        expiry.setHint("MM/YY");
        expiry.setContentDescription("expiry date");
        expiry.setInputType(InputType.TYPE_CLASS_DATETIME);
        Button use = new Button(this);
        use.setText("Use card");
        use.setOnClickListener(this::onUseCard);

        layout.addView(number);
        layout.addView(expiry);
        layout.addView(use);
        setContentView(layout);
    }

    private void onUseCard(View view) {
        String digits = number.getText().toString().replaceAll("\\D", "");
        if (digits.length() < 12) {
            number.setError("Enter the card number");
            return;
        }
        String date = expiry.getText().toString().trim();
        Card card = new Card(digits, null, date.matches("(0[1-9]|1[0-2])/\\d\\d") ? date : null);
        setResult(RESULT_OK, new Intent().putExtra(ScanCardIntent.RESULT_PAYCARDS_CARD, card));
        finish();
    }
}
