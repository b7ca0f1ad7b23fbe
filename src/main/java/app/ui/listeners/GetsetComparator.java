/*
 * Sorts items by ascending position: positions 3 and 5 give -2, so the first item comes earlier.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Model.ConvertRs_RvcS_Getset;

import java.util.Comparator;

public final class GetsetComparator implements Comparator<ConvertRs_RvcS_Getset> {
    @Override
    public final int compare(ConvertRs_RvcS_Getset getset, ConvertRs_RvcS_Getset getset2) {
        return getset.position
                - getset2.position;
    }
}
