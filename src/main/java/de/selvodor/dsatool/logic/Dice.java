package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DiceRollType;
import de.selvodor.tools.MathUtil;

/**
 * Static dice helpers. A roll of N dice with E eyes is the sum of N single rolls.
 */
public abstract class Dice
{
  //TODO eventuell in ein enum umwandeln? kommt darauf an wo wir die brauchen?
  //TODO auf float umstellen?
  public static final int VERY_OFTEN = 16;
  public static final int OFTEN = 8; // = 8 +
  public static final int OCCASIONLY = 4; // = 4 +
  public static final int RARE = 2; // = 2 +
  public static final int VERY_RARE = 1; // = 1 +

  public static int roll(DiceRollType aType)
  {
    return roll(aType.getNumber()
              , aType.getEyes()
              , aType.getOffset()
              , aType.getFactor()
              );
  }
  
  public static int roll(int aDices, int aEyes, int aOffset, int aFactor)
  {
    // The factor applies after the offset: roll(2, 6, 1, 3) is 3 x (2W6 + 1).
    return aFactor * roll(aDices, aEyes, aOffset);
  }
  
  /**
   * Works on values already rolled. aSign negates the sum before the offset: {3,5}, sign -1,
   * offset 2, factor 1 gives -6.
   */
  public static int roll(int[] aDices, int aSign, int aOffset, int aFactor)
  {
    int sum = 0;
    for (int i = 0; i < aDices.length; i++) {
      sum += aDices[i];
    }
    return aFactor * (sum * aSign + aOffset);
  }
  
  /**
   * @param aDices int
   * @param aEyes  int
   * @param aOffset int
   * @return int
   */
  public static int roll(int aDices, int aEyes, int aOffset)
  {
    return roll(aDices, aEyes) + aOffset;
  }

  /**
   * @param aDices int
   * @param aEyes  int
   * @return int
   */
  public static int roll(int aDices, int aEyes)
  {
    // Zero dice or zero eyes give 0 without rolling.
    if (0 == aDices || 0 == aEyes)
      return 0;

    // negative Eyes okay? Only for Dices?
    if (0 > aDices)
      return - roll(- aDices, aEyes);

    if (0 > aEyes)
      return - roll(aDices, - aEyes);

    int sum = 0;
    for (int i = 0; i < aDices; i++) {
      sum += MathUtil.random(aEyes) + 1;
    }
    return sum;
  }

  /**
   * @param aDices int
   * @return int
   */
  public static int roll(int aDices)
  {
    //6seitig ist am häufigsten
    return roll(aDices, 6);
  }

  /**
   * @return union int {1, 2, 3, 4, 5, 6}
   */
  public static int roll()
  {
    //nur ein Zahl
    return roll(1);
  }

  /**
   * @param aRolls int[]
   * @throws DSATestVeryLuckyException
   * @throws DSATestVeryUnluckyException
   */
  public static void checkForExceptions(int[] aRolls)
    throws DSATestVeryLuckyException, DSATestVeryUnluckyException
  {
    // Counts 1s as luck and 20s as unluck. Only arrays of length 1 or 3 can throw.
    int Luck = 0;
    int Unluck = 0;

    for (int i = 0; i < aRolls.length; i++) {
      if (1 == aRolls[i]) 
        Luck++;
      if (20 == aRolls[i]) 
        Unluck++;
    }
    switch (aRolls.length) {
    case 1:
      if (1 == Luck)
        throw new DSATestVeryLuckyException();
      else
        if (1 == Unluck)
          throw new DSATestVeryUnluckyException();

      break;

    case 3:
      // With three rolls luck is checked first, so two 1s and a 20 count as lucky.
      switch (Luck) {
      case 2:
        throw new DSATestVeryLuckyException();

      case 3:
        throw new DSATestExtremlyLuckyException();

      default:
        switch (Unluck) {
        case 2:
          throw new DSATestVeryUnluckyException();

        case 3:
          throw new DSATestExtremlyUnluckyException();

        }
      }
    }
  }

  /**
   * Die Berechnung ob eine Probe auf die
   * Eigenschaften geschafft wurde.
   *
   * @param aRolls int[]
   * @param aAttributes int[]
   * @param aMagicAttribute magisches Attribut welches besonders zählt
   * @param aMagicAttributeBase wird von aMagicAttribute abgezogen
   * @return int : Bei 0 und größer: Geschaft, bei - : Nicht geschaft
   */
  public static int testForProperties(int[] aRolls, int[] aAttributes
                                     , int aMagicAttribute, int aMagicAttributeBase)
  {
    // Starts from the magic margin, aMagicAttribute minus aMagicAttributeBase.
    int baseLine = aMagicAttribute - aMagicAttributeBase;
    int theRet = baseLine;
    boolean allWithin = true;

    // aAttributes must be at least as long as aRolls. If every roll is within its attribute, all
    // spare points are added; otherwise only the overshoots are subtracted. Example with
    // attributes {12,13,11} and base 0: rolls {10,15,9} give -2, rolls {10,12,9} give 5.
    for (int i = 0; i < aRolls.length; i++) {
      if (aRolls[i] > aAttributes[i])
        allWithin = false;
    }
    if (allWithin) {
      for (int i = 0; i < aRolls.length; i++) {
        theRet += aAttributes[i] - aRolls[i];
      }
    }
    else {
      for (int i = 0; i < aRolls.length; i++) {
        if (aRolls[i] > aAttributes[i])
          theRet += aAttributes[i] - aRolls[i];
      }
    }
    return theRet;
  }

  /**
   * Die Berechnung ob eine Probe auf die
   * Eigenschaften geschafft wurde.
   *
   * @param aAttributes int[]
   * @param aMagicAttribute magisches Attribut welches besonders zählt
   * @param aMagicAttributeBase wird von aMagicAttribute abgezogen
   * @return int : Bei 0 und größer: Geschaft, bei - : Nicht geschaft
   * @see Dice#testForProperties(int[],int[],int,int)
   */
  public static int rollForProperties(int[] aAttributes
                                     , int aMagicAttribute, int aMagicAttributeBase)
    throws DSATestVeryLuckyException, DSATestVeryUnluckyException
  {
    // One d20 per attribute. A special roll throws before any result is computed, so the caller
    // then gets no result.
    int[] roll = new int[aAttributes.length];
    for (int i = 0; i < roll.length; i++) {
      roll[i] = Dice.roll(1, 20);
    }

    Dice.checkForExceptions(roll);
    return Dice.testForProperties(roll, aAttributes
                                 ,aMagicAttribute, aMagicAttributeBase);
  }
}
// Dice
