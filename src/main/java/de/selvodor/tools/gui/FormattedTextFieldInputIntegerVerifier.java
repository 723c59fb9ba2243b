/*
 * Keeps focus in a JFormattedTextField until its text is an integer within min..max, both ends
 * included. verify parses the trimmed text. shouldYieldFocus then either stores that Integer as
 * the field's value, or falls back to the default value if one was given. With neither, it shows a
 * warning built from the owner dialog's Messages and keeps focus.
 */
package de.selvodor.tools.gui;

import de.selvodor.tools.Messages;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

/**
 * Lässt den Fokus nur mit einer ganzen Zahl zwischen min und max gehen und übernimmt sie als
 * Integer; sonst den Vorgabewert, ohne Vorgabe einen Hinweis.
 */
public class FormattedTextFieldInputIntegerVerifier extends InputVerifier {

	private final PedJDialog owner;
	private final int min;
	private final int max;
	/**
	 * A null value means there is no default, so invalid text blocks focus and shows the warning.
	 */
	private final Integer defaultValue;

	public FormattedTextFieldInputIntegerVerifier(PedJDialog owner, int min, int max) {
		this(owner, min, max, null);
	}

	public FormattedTextFieldInputIntegerVerifier(PedJDialog owner, int min, int max, int defaultValue) {
		this(owner, min, max, Integer.valueOf(defaultValue));
	}

	private FormattedTextFieldInputIntegerVerifier(PedJDialog owner, int min, int max, Integer defaultValue) {
		this.owner = owner;
		this.min = min;
		this.max = max;
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean verify(JComponent input) {
		// Checks the raw text rather than the committed value, so " 12 " already counts as 12.
		Integer value = parse(input);
		return null != value && value >= min && value <= max;
	}

	@Override
	public boolean shouldYieldFocus(JComponent source, JComponent target) {
		JFormattedTextField field = (JFormattedTextField) source;
		if (verify(field)) {
			// The field's value becomes the checked Integer, whatever the formatter had committed
			// before.
			field.setValue(parse(field));
			return true;
		}
		// For example, with min 1, max 20, default 15 and the text "abc", the field is reset to 15
		// and focus moves on without any message.
		if (null != defaultValue) {
			field.setValue(defaultValue);
			return true;
		}
		Messages messages = owner.getMessages();
		JOptionPane.showMessageDialog(owner,
			messages.getText("Verifier.Integer", "Bitte eine ganze Zahl von %0 bis %1 eingeben.",
				new Object[] { min, max }),
			messages.getText("Dialog.Info", "Hinweis"), JOptionPane.WARNING_MESSAGE);
		return false;
	}

	private static Integer parse(JComponent input) {
		try {
			// Empty text, letters, or a number outside the int range throw NumberFormatException,
			// and the method returns null.
			return Integer.valueOf(((JFormattedTextField) input).getText().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
