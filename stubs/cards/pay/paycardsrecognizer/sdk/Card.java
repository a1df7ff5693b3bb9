// Stand-in for the pay.cards recognizer's Card (cards.pay.paycardsrecognizer.sdk, not served by
// any registry here): the card data the scanner returns, as a Parcelable.
package cards.pay.paycardsrecognizer.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class Card implements Parcelable {
    private final String cardNumber;
    private final String cardHolderName;
    private final String expirationDate;

    public Card(String cardNumber, String cardHolderName, String expirationDate) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expirationDate = expirationDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * The number in groups of four with all but the first six and last four digits masked, e.g.
     * "4111 11** **** 1111".
     */
    public String getCardNumberRedacted() {
        if (cardNumber == null) return null;
        String digits = cardNumber.replaceAll("\\D", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) out.append(' ');
            boolean shown = i < 6 || i >= digits.length() - 4;
            out.append(shown ? digits.charAt(i) : '*');
        }
        return out.toString();
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    /** "MM/YY", or null when the scanner read none. */
    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardHolderName);
        dest.writeString(expirationDate);
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
