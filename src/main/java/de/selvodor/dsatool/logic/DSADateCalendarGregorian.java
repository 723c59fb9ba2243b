package de.selvodor.dsatool.logic;

import de.selvodor.tools.TextDocumentBuilder;

import java.text.DateFormat;

/**
 * The Earth calendar. 
 * <p>
 * This uses the Date implementation of Earth dates.
 * For displaying the earth date use the System date formatters.
 */
public class DSADateCalendarGregorian extends DSADateCalendar {
 

  /**
   * constructor.
   */
  public DSADateCalendarGregorian() {
    super();
  }
  
  /**
   * constructor from DSADate object.
   */
  public DSADateCalendarGregorian(DSADate date) {
    super(date);
  }

  /**
   * This is fixed, so setName has no effect on the name returned.
   */
  public String getName()
  {
    return "Erde (Gregorianisch)";
  }

  /**
   * Get the current date in this calendar.
   */
  public String getHeadingText(TextDocumentBuilder b) {
    // The FULL date style of the default locale is applied to the converted Earth date.
    return getDateFormat().format(getDSADate().toEarthDate());
  }
  
  
  public String getContentText(TextDocumentBuilder doc) {
    return getHeadingText(doc);
  }  
  
  public String toString() {
    return getDSADate().toEarthDate().toString();
  }
  
  private DateFormat df;

  protected DateFormat getDateFormat()
  {
    // The format is created on first use and kept per instance.
    if (null == df)
    {
      df = DateFormat.getDateInstance(DateFormat.FULL);
    }
    return df;
  }

}
