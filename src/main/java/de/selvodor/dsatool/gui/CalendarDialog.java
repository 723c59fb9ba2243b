/*
 * Dialog for editing a date together with its weather and wind and temperature. All edits go to a
 * clone of the weather, and only a successful OK, from the button or from Enter in the day or year
 * field, writes the clone back into the given DSADateComplete. readDateFields takes the widget
 * values into the clone through the chosen calendar, and writeDateFields shows the clone's values
 * in the widgets again, with corrected ranges. Changing the calendar or month, leaving the year
 * field, and pressing Random all go through these two methods.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.CalendarType;
import de.selvodor.dsatool.logic.DSA;
import de.selvodor.dsatool.logic.DSACalendar;
import de.selvodor.dsatool.logic.DSADateCalendarTwelve;
import de.selvodor.dsatool.logic.DSADateComplete;
import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.dsatool.logic.DSAException;
import de.selvodor.dsatool.logic.Model;
import de.selvodor.dsatool.logic.Weather;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.Messages;
import de.selvodor.tools.gui.ApplicationMainWindow;
import de.selvodor.tools.gui.FormattedTextFieldInputIntegerVerifier;
import de.selvodor.tools.gui.JInfoDialog;
import de.selvodor.tools.gui.PedJDialog;
import de.selvodor.tools.gui.PropertyElement;
import de.selvodor.tools.log.Logger;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

///////////////////////////////////////////////////////////////////////////////
// Calendar-Dialog:
///////////////////////////////////////////////////////////////////////////////

public class CalendarDialog
		extends PedJDialog
		implements ActionListener, FocusListener, ItemListener
{
	
	private static final long serialVersionUID = 1L;

	private static Logger logger = DSATool.getLogger(); 

	/**
	 * Working copy that the dialog changes; returnDate only receives it on OK.
	 */
	private Weather weather;
	/**
	 * Date object handed in by the caller; its weather is replaced only when readDateFields
	 * succeeds on OK.
	 */
	private DSADateComplete returnDate;
	
	// Construction:
	// -------------
	
	public CalendarDialog(ApplicationMainWindow mainWindow,
							DSADateComplete dateAndWeather)
	{
		super(mainWindow, mainWindow);
		
		returnDate = dateAndWeather;
		
		Messages messages = getMessages();
		setTitle(messages.getText("Action.CreateDate"));
	
		// The clone lets Cancel or a failed input leave the caller's weather untouched.
		weather = dateAndWeather.getWeather().clone();
		
		choiceMonth =
			new JComboBox<String>(Model.getAllMonthStrings());
			
		choiceCalendar =
			new JComboBox<String>(DSACalendar.getAllStrings());

		choiceWeather = new ChoiceWeather();

		{ // choiceWind
			DSA dsa = DSA.instance();
			
			List windDescriptions =
				dsa.getWeather().getWindStrengthDescription();

			choiceWind =
				new JComboBox<String>(DSA.toStringArrayWithCounter(windDescriptions));
		}

		{ // choiceTemperature
			DSA dsa = DSA.instance();
			
			List temperatureDescriptions =
				dsa.getWeather().getTemperatureDescription();

			choiceTemperature =
				new JComboBox<String>(DSA.toStringArrayWithCounter(temperatureDescriptions));
		}
			
		// Only day numbers from 1 to 30 are accepted when the day field loses focus.
		textDay.setInputVerifier(
			new FormattedTextFieldInputIntegerVerifier(this, 1, 30, 1));

		// Two titled groups, date and weather, each row made of a message key and its input
		// widget.
		setPropertyElements(new PropertyElement[] {
			new PropertyElement("CalendarDialog.Date",
				null,
				new PropertyElement[] {
					new PropertyElement("CalendarDialog.Date.Day", textDay),
					new PropertyElement("CalendarDialog.Date.Month", choiceMonth),
					new PropertyElement("CalendarDialog.Date.Year", textYear),
					new PropertyElement("CalendarDialog.Date.Calendar",	choiceCalendar)
				}
			),
			new PropertyElement("CalendarDialog.Weather",
				null,
				new PropertyElement[] {
					new PropertyElement("CalendarDialog.Weather.Weather", choiceWeather),
					new PropertyElement("CalendarDialog.Weather.Wind", choiceWind), 
					new PropertyElement("CalendarDialog.Weather.Temperature", choiceTemperature)
				}
			)
		});
		
		setTitlePanel(messages.getText("CalendarDialog.CalendarDialog.Date.Heading"));

		JPanel mainPanel = this.createMainPanel();

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		mainPanel.setLayout(gbl);

		addAllPropertyElementsTo(mainPanel, gbc);
		
		this.getContentPane().add(new JScrollPane(mainPanel),
									BorderLayout.CENTER);
		
			
		// Button "Zufall" hier:
		// ---------------------

		addHelpButton("Action.CreateDate");
		buttonRandom = getMainWindow().createButton("CalendarDialog.Weather.Random");
		addButton(buttonRandom);
		
		setOptionType(JOptionPane.OK_CANCEL_OPTION);
		
		// finishLayout comes first, because choiceWeather only has a real size after layout;
		// saveSize then makes that size its preferred size, and wind and temperature copy it so
		// the three boxes are the same width.
		finishLayout();
		
		choiceWeather.saveSize();

		choiceWind.setPreferredSize(choiceWeather.getPreferredSize());
		choiceTemperature.setPreferredSize(choiceWeather.getPreferredSize());
				
		// The widgets are filled before the listeners are added, so setting them here does not run
		// itemStateChanged or the other handlers.
		writeDateFields();
		choiceCalendar.addItemListener(this);
		choiceMonth.addItemListener(this);

		buttonRandom.addActionListener(this);
		textYear.addFocusListener(this);
		textDay.addActionListener(this);
		textYear.addActionListener(this);
	
		enterDialog();
	}

	// Interface ItemListener:
	// -----------------------
	
	public void itemStateChanged(ItemEvent e)
	{
		// A calendar change keeps the same date and only shows it in the new calendar; the combo
		// index is used as the calendar's IDnum. A month change reads the fields and writes them
		// back so the day is fitted to the new month. Combo boxes send events for both deselection
		// and selection, so this can run twice per change.
		Object source = e.getSource();
		
		if (source == choiceCalendar)
		{
			int calId = choiceCalendar.getSelectedIndex();

			CalendarType newCalendar =
				(CalendarType)DSA.findBOByIDnum(DSA.instance().getCalendar(), calId);
			
			weather.setCalendar(newCalendar);

			writeDateFields();
			this.repaint();
		}
		else if (source == choiceMonth)
		{
			if (readDateFields())
			{
				writeDateFields();
				this.repaint();
			}
		}
	}
	
	// Interface FocusListener:
	// ------------------------
	
	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		// The year field has no verifier, so its value is taken in when it loses focus.
		if (e.getSource() == textYear)
		{
			if (readDateFields())
			{
				writeDateFields();
				this.repaint();
			}
		}
	}

	// Interface ActionListener:
	// -------------------------

	public void actionPerformed(ActionEvent e)
	{
		logger.debug(e.paramString());

		
		Object source = e.getSource();
		// Random first reads the fields so that the user's edits are kept, then randomizes the
		// weather and shows the result.
		if (source == buttonRandom)
		{
			if (readDateFields())
			{
				weather.setWeatherRandom();

				writeDateFields();
				this.repaint();
			}
		}
		else if (source == this.getButtonOk()
					|| source == textDay
					|| source == textYear)
		{
			// Invalid input keeps the dialog open, because onOk is only reached when reading
			// succeeds.
			if (readDateFields())
			{
				returnDate.setWeather(weather);
				onOk();
			}
		}
		else if (source == getButtonCancel())
		{
			onCancel();
		}
	}

	
	// Aktion(en):
	// -----------
	
	private boolean readDateFields()
	{
		// Reads the widgets into the weather clone and returns true only if everything could be
		// applied; on bad input it shows an error box and returns false. Month index 0..12 becomes
		// month 1..13, and the day is clamped to 1..5 in month 13 and to 1..30 otherwise, so day
		// 28 in month 13 becomes 5.
		DSADateCalendarTwelve calendar;
		
		int month = choiceMonth.getSelectedIndex() + 1;

		logger.debug("Month: " +Integer.toString(month));

		int day;
			day = MathUtil.bound(((Integer)textDay.getValue()).intValue(),
											1,
			                                month == 13 ? 5 : 30);

		logger.debug("Day: "
						+ textDay.getText()
						+ " -> "
						+ Integer.toString(day));
		

	
		int year;
		try
		{
			year = Integer.parseInt(textYear.getText());
		}
		catch (NumberFormatException e)
		{
			Messages messages = DSAEnv.instance().messages();
			(new JInfoDialog((Frame)this.getParent(), messages.getText("CalendarDialog.Exception.Title"),
								messages.getText("CalendarDialog.Exception.Year"), JOptionPane.ERROR_MESSAGE))
								.setVisible(true);
			return false;
		}

		logger.debug("Year: "
						+ textYear.getText()
						+ " -> "
						+ Integer.toString(year));
		
		
		try
		{
			// The calendar is loaded with the current date before the new day, month and year are
			// set; a DSAException from this step produces the second error box.
			calendar =
				DSACalendar.getCalendars().get(weather.getCalendar());

			logger.debug("Current calendar is " + calendar.getCalendar().getID());
			
			calendar.setDSADate(weather.getDate());
			
			calendar.setDayMonthYear(day, month, year);
			
			logger.debug("Year (Field) "
							+ year
							+ " -> (Date) "
							+ calendar.getYear());
	
			// Weather codes start at 1 while combo indexes start at 0, hence the +1; wind and
			// temperature use the index directly.
			weather.setWeather(choiceWeather.getSelectedIndex() + 1);
	
			weather.setWind(choiceWind.getSelectedIndex());
			
			weather.setTemperature(choiceTemperature.getSelectedIndex());
			
			writeDateFields();

			return true;
		}
		catch (DSAException e)
		{
			logger.info(e.toString());
			Messages messages = DSAEnv.instance().messages();
			(new JInfoDialog((Frame)this.getParent(),
								messages.getText("CalendarDialog.Exception.Title"),
								messages.getText("CalendarDialog.Exception.Year0"),
								JOptionPane.ERROR_MESSAGE))
								.setVisible(true);

			return false;
		}
	}

	private void writeDateFields()
	{
		// Shows the clone in the widgets through the calendar chosen in it. getMonthAsNumber
		// starts at 1, so month 13 is combo index 12.
		DSADateCalendarTwelve calendar;

		calendar = DSACalendar.getCalendars().get(weather.getCalendar());
		
		calendar.setDSADate(weather.getDate());

		// set day:
		setValue(textDay, new Integer(calendar.getDay()), 2);

		// set month
		int dateMonth = calendar.getMonthAsNumber() - 1;
		
		if (dateMonth != choiceMonth.getSelectedIndex())
		{
			choiceMonth.setSelectedIndex(dateMonth);
		}

		// set year:
		textYear.setText(Integer.toString(calendar.getYear()));

		logger.debug("Jahr (Datum) "
					+ calendar.getYear()
					+ " -> (Feld) "
					+ textYear.getText());

		
		// set calendar:
		int calendarID = weather.getCalendar().getIDnum(); 
		
		// Uses the same index-equals-IDnum mapping as itemStateChanged.
		if (calendarID != choiceCalendar.getSelectedIndex())
		{
			choiceCalendar.setSelectedIndex(calendarID);
		}

		// The weather names depend on the season, so the list must be updated before the weather
		// index is selected from it.
		choiceWeather.adapt(weather);

		// set weather:
		choiceWeather.setSelectedIndex(weather.getWeather() - 1);
		
		choiceWind.setSelectedIndex(weather.getWind());
		
		choiceTemperature.setSelectedIndex(weather.getTemperature());
	}

	// GUI-Objekte des Dialogs:
	// ------------------------

	private JButton buttonRandom;

	// Eignliche Ausgabefelder:
	// ------------------------
	
	private JComboBox<String> choiceCalendar;

	/**
	 * readDateFields casts its value to Integer.
	 */
	private JFormattedTextField	textDay = new JFormattedTextField();
	private JComboBox<String> choiceMonth;
	/**
	 * A plain text field; readDateFields parses it and reports text that is not a number.
	 */
	private JTextField textYear = new JTextField(5);

	private ChoiceWeather choiceWeather;
	private JComboBox<String> choiceWind;
	private JComboBox<String> choiceTemperature;

}
