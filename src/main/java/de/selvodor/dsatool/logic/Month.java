/*
 * Turns a month into a "number: name / real-life name" line and keeps a cached list of these lines
 * for all months in the DSA data.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.tools.TextFormatter;

import java.util.Vector;

public abstract class Month {
        
    private static Vector<String> allNames = null;

    /**
     * IDnum is zero-based, so IDnum 0 is shown as month number 1, passed to TextFormatter.format
     * with 2.
     */
    public static String toString(MonthType month) {
        StringBuffer sb = new StringBuffer();

        sb.append(TextFormatter.format(month.getIDnum().intValue()+1, 2));
        sb.append(": "); //$NON-NLS-1$
        sb.append(month.getName());
        sb.append(" / "); //$NON-NLS-1$
        sb.append(month.getNameInRealLife());
        
        return sb.toString();
    }

    /**
     * Builds the list on the first call only and stores it in the static field after the loop
     * finishes. Every later call returns that same Vector, so later changes to the month data are
     * not reflected.
     */
    public static Vector<String> getAllStrings() {
        if (null == allNames) {
            Vector<String> allNames = new Vector<String>();
            
            for (MonthType month : DSA.instance().getMonth()) {
                allNames.add(toString(month));
            }
            
            Month.allNames = allNames;
        }
        
        return allNames;
    }

}
