/*
 * Finds the deity entry with the given ID number in DSA's deity data and casts it to DeityType.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DeityType;

public abstract class Deity
{
  public static DeityType findByIDnum(int aIDNum)
  {
    DeityType theRet = 
      (DeityType) DSA.findBOByIDnum(
                            DSA.instance().getDeity(), aIDNum);
    return theRet;
  }
}
// Deity
