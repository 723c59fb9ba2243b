/*
 * Holds one dice expression (count, eyes, offset, factor), the individual die results and the
 * total of the last roll. Setting an input rolls at once, so result and diceResults always match
 * the current input until reroll is called again. Minimum, maximum and average are computed
 * directly from the input, not from the rolls. getContentText puts these, the result and the
 * listed dice into a single-row table. toString gives a short notation such as 3W6+2.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DiceRollType;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;

public class DiceModel implements Textable
{
  /**
   * The expression being rolled; setInput replaces it and rerolls immediately.
   */
  private DiceRollType input;
  /**
   * One entry per die; its length equals the absolute dice count.
   */
  private int[] diceResults;
  /**
   * Total of the last roll, including sign, offset and factor.
   */
  private int result;

  public DiceModel()
  {
    super();

    // Even the default model is rolled once during construction.
    setInput(new DiceRollType());
  }

  public DiceModel(DiceRollType aDiceRollType)
  {
    super();

    setInput(aDiceRollType);
  }
  
  // Textable
  @Override
  public String getContentText(TextDocumentBuilder aBuilder)
  {
    StringBuffer theRet = new StringBuffer();    
    TextFormatter ppTF = aBuilder.tf();
    Messages msgs = aBuilder.messages();

    TextFormatter.ColumnInfo[] columnInfo =
      { new TextFormatter.ColumnInfo(3,2
                      ,msgs, "Dice.Min.Heading") //$NON-NLS-1$
      , new TextFormatter.ColumnInfo(4+1,2
                      ,msgs, "Dice.Avg.Heading") //$NON-NLS-1$
      , new TextFormatter.ColumnInfo(3,2
                      ,msgs, "Dice.Max.Heading") //$NON-NLS-1$
      , new TextFormatter.ColumnInfo(3,2
                      ,msgs, "Dice.Result.Heading") //$NON-NLS-1$
      , new TextFormatter.ColumnInfo(3+2+25,0
                      ,msgs, "Dice.Details.Heading") //$NON-NLS-1$
      };
    theRet.append(ppTF.beginTable
                    (null
                    ,new TextFormatter.TableInfo(aBuilder
                            ,true, true
                            ,TextFormatter.htmlAttribute("class","dsatool") //$NON-NLS-1$
                            ,columnInfo)
                    )
                  );
    theRet.append(ppTF.formatTableHeading(columnInfo));
    theRet.append(ppTF.beginTableBody());
    
    theRet.append(ppTF.beginTableRow());
    
    theRet.append(ppTF.formatTableCell(columnInfo[0]
                                      , Integer.toString(getMin()) ));
    
    theRet.append(ppTF.formatTableCell(columnInfo[1]
                                      , Float.toString(getAvg()) ));
    
    theRet.append(ppTF.formatTableCell(columnInfo[2]
                                      , Integer.toString(getMax()) ));
    
    theRet.append(ppTF.formatTableCell(columnInfo[3]
                                      , ppTF.beginBold()
                                        +Integer.toString(result)
                                        +ppTF.endBold()
                  ));
    
    theRet.append(ppTF.formatTableCell(columnInfo[4]
                                      , getDiceResultsString() ));
    
    theRet.append(ppTF.endTableRow());
    
    theRet.append(ppTF.endTableBody());
    theRet.append(ppTF.endTable());

    
    return theRet.toString(); 
  }

  //TODO als String zurückgeben:
  /*
  - toString oder
  - DSAAbbrIDNum
  - Text
  - HTML
  - RTF
  */
  @Override
  public String getHeadingText(TextDocumentBuilder aBuilder)
  { return toString(); }

  public DiceRollType getDiceRollType()
  {
    return input;
  }

  public int getMin()
  {
    return getMinOrMax(true);
  }

  public int getMax()
  {
    return getMinOrMax(false);
  }

  public int getMinOrMax(boolean aMin)
  {
    // The sign of the eyes makes the smallest die face 1, or -1 when eyes are negative.
    int signum = MathUtil.sgn(input.getEyes());
    // The bound where every die shows its smallest face: for 3W6+2 with factor 1, 1*(3*1+2) = 5.
    int r1 = (input.getFactor()
                 * (input.getNumber() * signum + input.getOffset()));
    // The bound where every die shows its largest face: for 3W6+2, 3*6+2 = 20.
    int r2 = (input.getFactor()
                 * ((input.getNumber() * input.getEyes()
                   + input.getOffset())));
    int result;
    // Taking min or max of both bounds keeps them in order even when a negative factor or negative
    // count swaps them.
    if (aMin)
      result = Math.min(r1, r2);
    else
      result = Math.max(r1, r2);
    
    return result;
  }

  public float getAvg()
  {
    int signum = MathUtil.sgn(input.getEyes());
    // Mean of a die is (sign+eyes)/2, computed as float so halves are kept: 3W6+2 gives 3*7/2+2 =
    // 12.5.
    float result
      = input.getFactor()
          *   ((float)  input.getNumber()
              * (signum + input.getEyes())
                /2.0F
           + input.getOffset());
    
    return result;
  }

  //TODO das langt vorne und hinten nicht  :-)
  @Override
  public String toString()
  {
    String theRet = Integer.toString(input.getNumber()) + "W" //$NON-NLS-1$
                  + Integer.toString(input.getEyes());
    
    // A negative offset needs no sign added because Integer.toString already writes the minus; a
    // zero offset is omitted.
    if (0 != input.getOffset())
      theRet = theRet
             + (0>input.getOffset()?"":"+") //$NON-NLS-1$ //$NON-NLS-2$
             + Integer.toString(input.getOffset());
    
    // With factor 2 the text becomes "2 x (3W6+2)"; factor 1 stays bare.
    if (1 != input.getFactor())
      theRet = Integer.toString(input.getFactor()) + " x (" //$NON-NLS-1$
             + theRet
             + ")"; //$NON-NLS-1$
    
    return theRet;
  }

  public String getDiceResultsString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("("); //$NON-NLS-1$
    for (int i = 0; i < diceResults.length; i++) {
      if (0 < i)
        sb.append(","); //$NON-NLS-1$
      sb.append(diceResults[i]);
    }
    sb.append(")"); //$NON-NLS-1$
    
    // Only d20 rolls are checked; checkForExceptions reacts only to one or three dice, so other
    // counts just list the dice.
    if (20 == input.getEyes()) {
      try {
        Dice.checkForExceptions(diceResults);
      }
      catch (DSATestVeryLuckyException dsatvle) {
        // A lucky or unlucky result appends the exception's message after a space, e.g. a single
        // d20 showing 1.
        sb.append(" "+dsatvle.getMessage()); //$NON-NLS-1$
      }
      catch (DSATestVeryUnluckyException dsatvue) {
        sb.append(" "+dsatvue.getMessage()); //$NON-NLS-1$
      }
    };
    return sb.toString();
  }

  public int getResult()
  {
    return result;
  }

  public void setInput(DiceRollType aDiceType)
  {
    input = aDiceType;
    reroll();
  }

  public void reroll()
  {
    // The absolute value is used so a negative dice count still rolls that many dice.
    int diceNum = Math.abs(input.getNumber());
    // The array is only replaced when the count changed; otherwise it is refilled in place.
    if (null == diceResults || diceResults.length != diceNum)
      diceResults = new int[diceNum];
      
    for (int i = 0; i < diceResults.length; i++) {
      // Each die is rolled separately so the individual faces can be shown later.
      diceResults[i] = Dice.roll(1, input.getEyes());
    }
    
    // Total is factor*(sum*sign(count)+offset); with -2W6 showing 3 and 5, offset 0 and factor 1,
    // the result is -8.
    result = Dice.roll(diceResults
                      , MathUtil.sgn(input.getNumber())
                      , input.getOffset()
                      , input.getFactor());
  }
} // DiceModel
