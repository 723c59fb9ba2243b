/*
 * Provides a Swing main window whose quit, help and about actions are told apart by object
 * identity. Help turns the installed menu bar into an HTML document, using each menu's or item's
 * message key for its description. Factory methods label menus, buttons and labels from message
 * keys, and switchLocale walks the same menu tree to label them again. A Look and Feel menu lists
 * the installed looks and restyles all windows when one is chosen.
 */
package de.selvodor.tools.gui;

import de.selvodor.tools.ApplicationEnvironment;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextDocumentType;
import de.selvodor.tools.log.Logger;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Hauptfenster einer Anwendung: Beenden, Hilfe und Info, Menüs aus Textschlüsseln und die Wahl des
 * Look and Feel. Alle PedActions landen in pedAbstractActionPerformed.
 */
public class ApplicationMainWindow extends JFrame implements KeyListener {

	private static final long serialVersionUID = 1L;

	private final ApplicationEnvironment env;

	/**
	 * pedAbstractActionPerformed compares incoming actions against these exact objects, so
	 * replacing one changes which action it recognises.
	 */
	protected Action quitAction;
	protected Action helpAction;
	protected Action aboutAction;

	/** Ruft keine überschreibbaren Methoden auf: die Felder der Unterklasse sind hier noch null. */
	public ApplicationMainWindow(ApplicationEnvironment env) {
		super(env.messages().getApplicationTitle());
		this.env = env;
		// Without exit permission, closing only disposes this frame instead of ending the JVM.
		setDefaultCloseOperation(env.isExitable() ? EXIT_ON_CLOSE : DISPOSE_ON_CLOSE);
		quitAction = new PedAction("Action.Quit", this, null, false);
		helpAction = new PedAction("Action.Help", this, null, true);
		aboutAction = new PedAction("Action.About", this, null, true);
	}

	public Messages getMessages() {
		return env.messages();
	}

	/** Behandelt Beenden, Hilfe und Info; andere Aktionen bleiben der Unterklasse. */
	public void pedAbstractActionPerformed(PedAction action, ActionEvent ev) {
		if (action == quitAction) {
			// Follows the same rule as the close operation: it exits only if the environment
			// allows it and otherwise closes just this window.
			if (env.isExitable())
				System.exit(0);
			else
				dispose();
		} else if (action == helpAction) {
			TextDocumentBuilder tdb = new TextDocumentBuilder(getMessages());
			// The type must be set before building, because it decides which markup every later
			// add call writes.
			tdb.setTextDocumentType(TextDocumentType.HTML401_TRANSITIONAL);
			buildHelpDocument(tdb);
			// The title is read after buildHelpDocument has set it to the application title, and
			// result() inserts the table of contents after the heading.
			new HtmlPaneDialog(this, tdb.getTitle(), tdb.result()).enterDialog();
		} else if (action == aboutAction) {
			showAboutBox();
		}
	}

	public void showAboutBox() {
		Messages messages = getMessages();
		new JInfoDialog(this, messages.getApplicationTitle(),
			messages.getApplicationTitleLong() + "\n" + messages.getLongDescription("Copyright"),
			JOptionPane.INFORMATION_MESSAGE).setVisible(true);
	}

	/** Baut das ganze Hilfe-Dokument (mit beginDocument/endDocument). */
	public void buildHelpDocument(TextDocumentBuilder tdb) {
		tdb.setTitle(getMessages().getApplicationTitle());
		tdb.beginDocument();
		// A menu bar must already be installed, since getJMenuBar returns null otherwise.
		buildMenuDescriptions(tdb, getJMenuBar());
		tdb.endDocument();
	}

	/** Je Menü eine Überschrift, je Eintrag Name und Beschreibung. */
	public void buildMenuDescriptions(TextDocumentBuilder tdb, JMenuBar bar) {
		tdb.addContentPart(2, "Help.Menu");
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu menu = bar.getMenu(i);
			// Anchors are numbered by position (Menu0, Menu1, …), so links in the inventory stay
			// distinct even when two menus share a label.
			tdb.addSectionHeading(3, "Menu" + i, menu.getText());
			// add drops a null description, for example for a menu without a key.
			tdb.add(description(menu));
			tdb.beginDL(null);
			for (Component c : menu.getMenuComponents()) {
				// Separators are skipped, and a submenu appears as a single entry with its own
				// description, without its items.
				if (c instanceof JMenuItem) {
					tdb.addDT(((JMenuItem) c).getText());
					tdb.beginDD();
					tdb.add(description((JMenuItem) c));
					tdb.endDD();
				}
			}
			tdb.endDL();
		}
	}

	/** Lange Beschreibung zum Schlüssel des Eintrags, sonst die kurze; ohne Schlüssel null. */
	private String description(JMenuItem item) {
		// A PedJMenu carries its key itself, while any other item gets a key only through an
		// attached PedAction.
		String key = item instanceof PedJMenu ? ((PedJMenu) item).key
			: item.getAction() instanceof PedAction ? ((PedAction) item.getAction()).key : null;
		if (null == key)
			return null;
		String text = getMessages().getLongDescription(key);
		// For key Menu.File this gives Menu.File.LongDescription if present, else
		// Menu.File.ShortDescription, else null.
		return null != text ? text : getMessages().getShortDescription(key);
	}

	/** Setzt Name und Tooltip einer PedAction aus key. */
	protected void putValues(Action action, String key) {
		((PedAction) action).setTexts(getMessages(), key);
	}

	protected JMenuBar createJMenuBar() {
		return new JMenuBar();
	}

	protected PedJMenu createJMenu(String key) {
		PedJMenu menu = new PedJMenu(getMessages().getText(key), key);
		menu.setToolTipText(getMessages().getShortDescription(key));
		return menu;
	}

	protected JMenuItem createActionItem(JMenu menu, Action action) {
		// JMenu.add(Action) builds the item from the action and returns it.
		return menu.add(action);
	}

	protected JRadioButtonMenuItem createRadioButtonActionItem(JMenu menu, Action action, ButtonGroup bg) {
		JRadioButtonMenuItem item = createRadioButtonMenuItem(bg, action);
		menu.add(item);
		return item;
	}

	/** Nur in die Gruppe, nicht ins Menü. */
	protected JRadioButtonMenuItem createRadioButtonMenuItem(ButtonGroup bg, Action action) {
		JRadioButtonMenuItem item = new JRadioButtonMenuItem(action);
		bg.add(item);
		return item;
	}

	/** Ein Eintrag je installiertem Look and Feel; der aktuelle ist gewählt. */
	protected JMenu createLAFMenu() {
		JMenu menu = createJMenu("Menu.LookAndFeel");
		ButtonGroup bg = new ButtonGroup();
		// Compared by class name so that the radio item of the active look starts selected.
		String current = UIManager.getLookAndFeel().getClass().getName();
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			JRadioButtonMenuItem item = new JRadioButtonMenuItem(info.getName(), info.getClassName().equals(current));
			// Each listener captures its own info, so the choice applies that look's class name.
			item.addActionListener(e -> setLookAndFeel(info.getClassName()));
			bg.add(item);
			menu.add(item);
		}
		return menu;
	}

	/** name ist der Klassenname des Look and Feel; alle Fenster werden umgestellt. */
	public void setLookAndFeel(String name) {
		try {
			// If this fails, the error is logged, the current look remains, and the windows are
			// still refreshed.
			UIManager.setLookAndFeel(name);
		} catch (Exception e) {
			Logger.getRootLogger().error("Look and Feel " + name, e);
		}
		// Every open window, not only this frame, is updated to the new look.
		for (Window window : Window.getWindows())
			SwingUtilities.updateComponentTreeUI(window);
	}

	/** Stellt die Sprache um und beschriftet Menüs und Aktionen neu. */
	protected void switchLocale(Locale locale) {
		getMessages().setCurrentLocale(locale);
		// Like help building, this needs an installed menu bar.
		JMenuBar bar = getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++)
			relabel(bar.getMenu(i));
	}

	private void relabel(JMenuItem item) {
		// A PedJMenu takes its text and tool tip from its own key, and an item with a PedAction is
		// relabelled through that action.
		if (item instanceof PedJMenu) {
			item.setText(getMessages().getText(((PedJMenu) item).key));
			item.setToolTipText(getMessages().getShortDescription(((PedJMenu) item).key));
		}
		if (item.getAction() instanceof PedAction)
			((PedAction) item.getAction()).setTexts(getMessages(), ((PedAction) item.getAction()).key);
		// Recursion reaches items in nested submenus, and components that are not menu items are
		// skipped.
		if (item instanceof JMenu)
			for (Component c : ((JMenu) item).getMenuComponents())
				if (c instanceof JMenuItem)
					relabel((JMenuItem) c);
	}

	public JButton createButton(String key) {
		JButton button = new JButton(getMessages().getText(key));
		button.setToolTipText(getMessages().getShortDescription(key));
		return button;
	}

	public JLabel createLabel(String key) {
		JLabel label = new JLabel(getMessages().getText(key));
		label.setToolTipText(getMessages().getShortDescription(key));
		return label;
	}

	public JRadioButton createRadioButton(I18NStringWithFillIns text) {
		JRadioButton button = new JRadioButton(getMessages().getText(text));
		// Only the key is used for the tool tip; the fill-ins affect just the button text.
		button.setToolTipText(getMessages().getShortDescription(text.getKey()));
		return button;
	}

	/**
	 * The key handlers do nothing here, and this class never registers itself as a listener.
	 */
	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
