/*
 * Finds the day-of-week entry with the given ID number in DSA's day-of-week data and casts it to
 * DayOfWeekType.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DayOfWeekType;

public abstract class DayOfWeek
{
  public static DayOfWeekType findByIDnum(int aIDNum)
  {
    DayOfWeekType theRet = 
      (DayOfWeekType) DSA.findBOByIDnum(
                            DSA.instance().getDayOfWeek(), aIDNum);
    return theRet;
  }

}
// DayOfWeek
