// Stand-in for the pay.cards recognizer's ScanCardIntent (cards.pay.paycardsrecognizer.sdk, not
// served by any registry here): builds the intent for the stand-in ScanCardActivity, which
// returns RESULT_OK with the Card under RESULT_PAYCARDS_CARD.
package cards.pay.paycardsrecognizer.sdk;

import android.content.Context;
import android.content.Intent;

import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity;

public final class ScanCardIntent {
    public static final String RESULT_PAYCARDS_CARD = "RESULT_PAYCARDS_CARD";
    public static final String KEY_NEW_CASINO = "cards.pay.paycardsrecognizer.sdk.ui.NEW_CASINO";

    private ScanCardIntent() {
    }

    public static final class Builder {
        private final Context context;
        private boolean newCasino;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNewCasino(boolean newCasino) {
            this.newCasino = newCasino;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, ScanCardActivity.class);
            intent.putExtra(KEY_NEW_CASINO, newCasino);
            return intent;
        }
    }
}
