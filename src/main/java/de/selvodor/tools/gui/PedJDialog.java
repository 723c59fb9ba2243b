/*
 * Base class for the application's modal dialogs, laid out in a BorderLayout: an optional bold
 * title in the north, a main panel built by the caller, and a right-aligned button row in the
 * south. The usual order is setTitlePanel, labelled fields via setPropertyElements and
 * addAllPropertyElementsTo, setOptionType, further buttons, an optional help button, then
 * finishLayout. enterDialog blocks until a dispose. Afterwards wasAcceptedDialogChanges tells OK
 * apart from every other way of closing. All texts come from the main window's Messages.
 */
package de.selvodor.tools.gui;

import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextDocumentType;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Modaler Dialog: Titelzeile, Hauptteil des Aufrufers, Knopfzeile (OK/Abbrechen, weitere, Hilfe).
 * OK und Abbrechen melden sich bei actionPerformed, das Unterklassen überschreiben.
 */
public class PedJDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;

	private final ApplicationMainWindow mainWindow;
	/**
	 * Buttons in row order. OK is inserted at index 0 and Cancel at index 1, so both come before
	 * buttons added earlier with addButton.
	 */
	private final List<JButton> buttons = new ArrayList<>();
	private JButton buttonOk;
	private JButton buttonCancel;
	private JButton buttonHelp;
	private PropertyElement[] propertyElements;
	/**
	 * Stays false when the dialog is closed by the window's close box, because DISPOSE_ON_CLOSE
	 * does not go through onOk.
	 */
	private boolean accepted = false;

	public PedJDialog(Frame owner, ApplicationMainWindow mainWindow) {
		// The true flag makes the dialog modal, so setVisible(true) in enterDialog returns only
		// after dispose.
		super(owner, true);
		this.mainWindow = mainWindow;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public Messages getMessages() {
		return mainWindow.getMessages();
	}

	public ApplicationMainWindow getMainWindow() {
		return mainWindow;
	}

	public void setTitlePanel(String text) {
		JLabel label = new JLabel(text);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		label.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		getContentPane().add(label, BorderLayout.NORTH);
	}

	public JPanel createMainPanel() {
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		return panel;
	}

	/**
	 * These must be set, and not null, before addAllPropertyElementsTo is called.
	 */
	public void setPropertyElements(PropertyElement[] propertyElements) {
		this.propertyElements = propertyElements;
	}

	/** Je Element eine Zeile Beschriftung + Komponente; Gruppen als fette Zeile, Kinder eingerückt. */
	public void addAllPropertyElementsTo(JPanel panel, GridBagConstraints gbc) {
		addPropertyElementsTo(panel, gbc, propertyElements, 0);
	}

	/**
	 * Each GridBag row holds a label and its component. A group, meaning an element without a
	 * component, gets a bold label across the whole row followed by its children, indented 15
	 * pixels more per level. For example, a child of a top-level group gets a left inset of 2 + 15
	 * = 17.
	 */
	private void addPropertyElementsTo(JPanel panel, GridBagConstraints gbc, PropertyElement[] elements, int indent) {
		for (PropertyElement element : elements) {
			JLabel label = new JLabel(getMessages().getText(element.key));
			label.setToolTipText(getMessages().getShortDescription(element.key));
			gbc.insets = new Insets(2, 2 + indent, 2, 5);
			// The group branch walks element.children, so a group must be built with a non-null
			// children array; the two-argument constructor leaves it null.
			if (null == element.component) {
				label.setFont(label.getFont().deriveFont(Font.BOLD));
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				panel.add(label, gbc);
				addPropertyElementsTo(panel, gbc, element.children, indent + 15);
			} else {
				label.setLabelFor(element.component);
				// The label takes one cell and the component takes the rest of the row, so each
				// pair forms exactly one row.
				gbc.gridwidth = 1;
				panel.add(label, gbc);
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				panel.add(element.component, gbc);
			}
		}
	}

	/** Legt OK (und bei OK_CANCEL_OPTION Abbrechen) an; beide melden sich bei actionPerformed. */
	public void setOptionType(int optionType) {
		buttonOk = new JButton(getMessages().getText("Dialog.OK", "OK"));
		buttonOk.addActionListener(this);
		buttons.add(0, buttonOk);
		if (JOptionPane.OK_CANCEL_OPTION == optionType) {
			buttonCancel = new JButton(getMessages().getText("Dialog.Cancel", "Abbrechen"));
			buttonCancel.addActionListener(this);
			// Abbrechen muss auch mit ungültiger Eingabe im Feld gehen.
			buttonCancel.setVerifyInputWhenFocusTarget(false);
			buttons.add(1, buttonCancel);
		}
	}

	public JButton getButtonOk() {
		return buttonOk;
	}

	public JButton getButtonCancel() {
		return buttonCancel;
	}

	public void setDefaultButton(JButton button) {
		getRootPane().setDefaultButton(button);
	}

	public void addButton(JButton button) {
		buttons.add(button);
	}

	/** Hilfe-Knopf: zeigt Text und Beschreibungen zu key. */
	public void addHelpButton(String key) {
		buttonHelp = new JButton(getMessages().getText("Dialog.Help", "Hilfe"));
		// The help button is kept outside the buttons list, so finishLayout places it last, at the
		// right end of the row.
		buttonHelp.addActionListener(e -> showHelp(key));
	}

	private void showHelp(String key) {
		Messages messages = getMessages();
		// Builds an HTML 4.01 document with the key's text as its title, a paragraph with the
		// short description, and a paragraph with the converted long description.
		TextDocumentBuilder tdb = new TextDocumentBuilder(messages);
		tdb.setTextDocumentType(TextDocumentType.HTML401_TRANSITIONAL);
		tdb.setInventoryMaxDepth(0);
		tdb.setTitle(messages.getText(key));
		tdb.beginDocument();
		tdb.beginParagraph(null);
		tdb.add(messages.getShortDescription(key));
		tdb.endParagraph();
		tdb.beginParagraph(null);
		tdb.add(tdb.convertToTextDocumentType(messages.getLongDescription(key)));
		tdb.endParagraph();
		tdb.endDocument();
		// Opens a second modal dialog over the main window, and this call blocks until that dialog
		// is closed.
		new HtmlPaneDialog(mainWindow, tdb.getTitle(), tdb.result()).enterDialog();
	}

	/** Knopfzeile anfügen, Größe festlegen und über dem Besitzer zentrieren. */
	public void finishLayout() {
		JPanel row = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		for (JButton button : buttons)
			row.add(button);
		if (null != buttonHelp)
			row.add(buttonHelp);
		getContentPane().add(row, BorderLayout.SOUTH);
		// pack has to come after the button row is added so the preferred size includes it.
		// Centering then uses the packed size.
		pack();
		GUIAlgorithms.center(this, getOwner());
	}

	/** Zeigt den Dialog und kehrt erst nach dem Schließen zurück. */
	public void enterDialog() {
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		// Only OK and Cancel are dispatched here. Extra buttons and the help button have listeners
		// of their own.
		if (e.getSource() == buttonOk)
			onOk();
		else if (e.getSource() == buttonCancel)
			onCancel();
	}

	/**
	 * dispose ends the modal loop, so the enterDialog call returns with accepted already set.
	 */
	public void onOk() {
		accepted = true;
		dispose();
	}

	public void onCancel() {
		accepted = false;
		dispose();
	}

	public boolean wasAcceptedDialogChanges() {
		return accepted;
	}

	public void readUIFieldsIntoProperties() {
	}

	public void updateUIFieldsBasedOnProperties() {
	}

	/**
	 * The column count sets the field's preferred width in characters, which pack then uses.
	 */
	public void setValue(JFormattedTextField field, Object value, int columns) {
		field.setValue(value);
		field.setColumns(columns);
	}
}
