package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.DiceRollType;
import de.selvodor.tools.Messages;
import de.selvodor.tools.gui.ApplicationMainWindow;
import de.selvodor.tools.gui.FormattedTextFieldInputIntegerVerifier;
import de.selvodor.tools.gui.PedJDialog;
import de.selvodor.tools.log.Logger;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Dialog for Dice
 * 
 * Allows to input a dice roll of the form factor x (number W eyes + offset).
 * 
 */

public class DiceDialog extends PedJDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private JFormattedTextField textFactor = new JFormattedTextField();
	private JFormattedTextField textOffset = new JFormattedTextField();
	private JFormattedTextField textNumber = new JFormattedTextField();
	private JFormattedTextField textEyes = new JFormattedTextField();

	private DiceRollType model;

	private final Logger logger = DSATool.getLogger();

	/**
	 * Creates new DiceDialog dialog where the modal class is the parent
	 */
	public DiceDialog(ApplicationMainWindow mainWindow, DiceRollType model) {
		super(mainWindow, mainWindow);

		this.model = model;
		Messages msg = getMessages();
		setTitle(msg.getText("Action.CreateDice"));
		setTitlePanel(msg.getText("DiceDialog.Title"));

		JPanel topPanel = createMainPanel();

		// create a layout manager for positional placement of the
		// panels...

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.anchor = GridBagConstraints.WEST;

		topPanel.setLayout(gbl);

		// Factor and offset accept any int. Number and eyes accept at least 1, so a roll never has
		// zero dice or zero-sided dice.
		FormattedTextFieldInputIntegerVerifier intVerifier =
			new FormattedTextFieldInputIntegerVerifier(this, Integer.MIN_VALUE, Integer.MAX_VALUE);
		FormattedTextFieldInputIntegerVerifier dimVerifier =
			new FormattedTextFieldInputIntegerVerifier(this, 1, Integer.MAX_VALUE);
		// Settings for the text fields: same ActionListener, input verifiers
		// for any integer or for positive integers
		textFactor.setInputVerifier(intVerifier);
		textOffset.setInputVerifier(intVerifier);
		textNumber.setInputVerifier(dimVerifier);
		textEyes.setInputVerifier(dimVerifier);

		// Pressing Enter in any field acts like the OK button; see actionPerformed.
		textFactor.addActionListener(this);
		textOffset.addActionListener(this);
		textNumber.addActionListener(this);
		textEyes.addActionListener(this);

		// Components are added in reading order, factor x ( number W eyes + offset ). They are
		// added without constraints, so gridBagConstraints above is not used.
		topPanel.add(textFactor);
		topPanel.add(new JLabel(" x ( "));
		topPanel.add(textNumber);
		topPanel.add(new JLabel(" W "));
		topPanel.add(textEyes);
		topPanel.add(new JLabel(" + "));
		topPanel.add(textOffset);
		topPanel.add(new JLabel(" ) "));

		JScrollPane scrollPane = new JScrollPane(topPanel);

		// I know this looks a little ugly, but I really want to try to maintain
		// the border layout for whoever might ever want to use it and I can't
		// find any other way to really let the fucking JPanel resize to the
		// fucking JDialog size...
		// WORKAROUND: Nevertheless, I need to add topPanel to the scrollPane now
		// to have it shown... Aaah...

		getContentPane().add(scrollPane, BorderLayout.CENTER);

		setOptionType(JOptionPane.OK_CANCEL_OPTION);
		setDefaultButton(getButtonOk());
		addHelpButton("Action.CreateDice");

		updateUIFieldsBasedOnProperties(); // has to be called, otherwise default
											// value will be 0

		finishLayout();
	}

	/**
	 * Action handler for the DiceDialog class.
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		logger.debug(ev.paramString());

		Object source = ev.getSource();

		// Every commit path reads the fields into the model before closing. Cancel leaves the
		// model untouched.
		if (source == getButtonOk() || source == textFactor || source == textOffset
			|| source == textNumber || source == textEyes) {
			readUIFieldsIntoProperties();
			onOk();
			return;
		}

		if (source == getButtonCancel()) {
			onCancel();
			return;
		}
	}

	@Override
	public void readUIFieldsIntoProperties() {
		model.setFactor(((Integer) textFactor.getValue()).intValue());
		model.setOffset(((Integer) textOffset.getValue()).intValue());
		model.setNumber(((Integer) textNumber.getValue()).intValue());
		model.setEyes(((Integer) textEyes.getValue()).intValue());

		// Writing the model back to the fields shows the values exactly as stored.
		updateUIFieldsBasedOnProperties();
	}

	@Override
	public void updateUIFieldsBasedOnProperties() {
		setValue(textFactor, new Integer(model.getFactor()), 3);
		setValue(textOffset, new Integer(model.getOffset()), 3);
		setValue(textNumber, new Integer(model.getNumber()), 3);
		setValue(textEyes, new Integer(model.getEyes()), 3);
	}

	/**
	 * Returns the same object passed to the constructor, changed in place if OK was pressed.
	 */
	public DiceRollType getDiceRollType() {
		return model;
	}

}
