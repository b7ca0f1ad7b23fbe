/*
 * Orders Currency objects alphabetically by their currency code strings, using plain String
 * comparison.
 */
package app.ui.listeners;

import java.util.Comparator;
import java.util.Currency;

public final class CurrencyCodeComparator implements Comparator<Currency> {
   @Override
   public int compare(Currency currency, Currency other) {
      return currency.getCurrencyCode().compareTo(other.getCurrencyCode());
   }
}
