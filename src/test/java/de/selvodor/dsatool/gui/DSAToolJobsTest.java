/*
 * Drives the real, started application through its Swing UI as a user would. menu clicks an item
 * found by its localized text, dialog waits for the newest showing dialog, set changes fields on
 * the event thread, press clicks a button and waits for the dialog to close, and pane reads the
 * main editor's text. Clicks are posted with invokeLater because a click that opens a modal dialog
 * would not return until the dialog closes. idle drains the events queued so far. All tests share
 * one window started once, so results such as the calendar shown carry into the next menu action.
 */
package de.selvodor.dsatool.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import de.selvodor.dsatool.logic.DSA;
import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.tools.Messages;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job as a user runs it: menu item, dialog fields, OK, then the text in the main pane. */
class DSAToolJobsTest {

	/**
	 * Set once in start. It stays null when no visible main window is found.
	 */
	private static DSAToolMainWindow window;
	private static final Messages MSG = DSAEnv.instance().messages();

	@BeforeAll
	static void start() throws Exception {
		// On a headless machine the assumption fails, and every test of the class is skipped.
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		DSATool.main(new String[0]);
		// If several main windows are visible, the last one in the frame list is used.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof DSAToolMainWindow && frame.isVisible())
				window = (DSAToolMainWindow) frame;
	}

	@AfterAll
	static void stop() {
		if (null != window)
			window.dispose();
	}

	private static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		// A JMenu keeps its items in a popup rather than in getComponents, so getMenuComponents is
		// used for menus. The recursion reaches submenus and nested panels.
		for (Component child : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/** Clicks without waiting, since the item or button may open a modal dialog. */
	private static void click(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	private static void menu(String key) throws Exception {
		for (int i = 0; i < window.getJMenuBar().getMenuCount(); i++)
			for (JMenuItem item : all(window.getJMenuBar().getMenu(i), JMenuItem.class))
				if (item.getText().startsWith(MSG.getText(key))) {
					click(item);
					idle();
					return;
				}
		throw new AssertionError("no menu item " + key);
	}

	private static void idle() throws Exception {
		// Returns after all events queued before it have run. If a modal dialog is open, its
		// nested event loop still processes them.
		SwingUtilities.invokeAndWait(() -> { });
	}

	/** The newest modal dialog that is open now; waits for it. */
	private static JDialog dialog() throws Exception {
		// Polls up to 100 times, 50 ms apart, so about 5 seconds. The last showing JDialog in
		// getWindows order is taken as the newest.
		for (int i = 0; i < 100; i++) {
			JDialog newest = null;
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					newest = (JDialog) w;
			if (null != newest)
				return newest;
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	private static void press(JDialog d, String key) throws Exception {
		for (AbstractButton b : all(d, AbstractButton.class))
			if (MSG.getText(key).equals(b.getText())) {
				click(b);
				// Waits up to about 5 seconds for the dialog to close, then goes on anyway. This
				// lets a test press OK with bad input and then handle the message dialog that
				// appears.
				for (int i = 0; i < 100 && d.isShowing(); i++)
					Thread.sleep(50);
				idle();
				return;
			}
		throw new AssertionError("no button " + key);
	}

	private static void set(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** The text of the main pane as a user reads it. */
	private static String pane() throws Exception {
		idle();
		// Takes the first JEditorPane in the content pane as the main text pane.
		return text(all(window.getContentPane(), JEditorPane.class).get(0));
	}

	private static String text(JEditorPane pane) throws Exception {
		// Reads the plain document text, without HTML markup, as it appears on screen.
		return pane.getDocument().getText(0, pane.getDocument().getLength());
	}

	@Test
	void calendarNewDateYearZeroUndoAndNext() throws Exception {
		menu("Action.CreateDate");
		JDialog d = dialog();
		List<JTextField> fields = all(d, JTextField.class);
		List<JComboBox> combos = all(d, JComboBox.class);
		set(() -> combos.get(1).setSelectedIndex(1)); // Kaiser Hal has no year 0
		set(() -> fields.get(1).setText("0"));
		press(d, "Dialog.OK");
		// Year 0 for that era is rejected, so a second dialog opens on top of d. After it is
		// closed, d must still be open.
		JDialog error = dialog();
		assertNotEquals(d, error);
		press(error, "Dialog.OK");
		assertTrue(d.isShowing());
		set(() -> {
			combos.get(1).setSelectedIndex(0);
			((JFormattedTextField) fields.get(0)).setValue(1);
			combos.get(0).setSelectedIndex(0);
			fields.get(1).setText("1000");
		});
		press(d, "Dialog.OK");
		String first = pane();
		// The first day shown must be 01.01. in the first month of the bundled data.
		assertTrue(first.contains("01.01. (" + DSA.instance().getMonth().get(0).getName()), first);
		menu("Action.CreateDateUndo");
		// Undo brings back an earlier result, which still starts with a 01.01. date but differs
		// from the first one.
		assertTrue(pane().contains("ab 01.01. (") && !pane().equals(first));
		menu("Action.CreateDateNext");
		// the last day becomes the new first day
		assertTrue(pane().contains("ab 15.01. ("), pane());
	}

	@Test
	void townPredefinedOwnAndNewMap() throws Exception {
		menu("Action.CreateTown");
		JDialog d = dialog();
		String festum = DSA.instance().getTown().get(0).getName();
		set(() -> all(d, JComboBox.class).get(0).setSelectedItem(festum));
		press(d, "Dialog.OK");
		assertTrue(pane().contains(festum));

		menu("Action.CreateTown");
		JDialog own = dialog();
		set(() -> {
			all(own, JComboBox.class).get(0).setSelectedIndex(0);
			all(own, JTextField.class).get(0).setText("Teststadt");
			// Non-numeric text in the second field makes OK open a second dialog over own. After
			// that dialog is closed, own stays open until "36" is entered.
			all(own, JTextField.class).get(1).setText("abc");
		});
		press(own, "Dialog.OK");
		JDialog hint = dialog();
		assertNotEquals(own, hint);
		press(hint, "Dialog.OK");
		assertTrue(own.isShowing());
		set(() -> all(own, JTextField.class).get(1).setText("36"));
		press(own, "Dialog.OK");
		String town = pane();
		assertTrue(town.contains("Teststadt"), town);
		menu("Action.CreateMap");
		// Creating a map must change the text shown for the town.
		assertNotEquals(town, pane());
	}

	@Test
	void namesForATown() throws Exception {
		menu("Action.CreateNames");
		JDialog d = dialog();
		String gareth = DSA.instance().getTown().get(1).getName();
		set(() -> {
			// Picks the "for a town" option by its localized label, then the last combo selects
			// the town.
			for (AbstractButton b : all(d, JRadioButton.class))
				if (b.getText().equals(MSG.getText("NamesDialog.For.Town")))
					b.setSelected(true);
			List<JComboBox> combos = all(d, JComboBox.class);
			combos.get(combos.size() - 1).setSelectedItem(gareth);
		});
		press(d, "Dialog.OK");
		assertTrue(pane().contains(gareth), pane());
	}

	@Test
	void plantsKeepTheBotanyValueForLetters() throws Exception {
		menu("Action.CreatePlants");
		JDialog d = dialog();
		JTextField botany = all(d, JTextField.class).get(0);
		set(() -> {
			all(d, JList.class).get(0).setSelectedIndex(0);
			// Letters in the botany field do not block OK: the dialog closes and the field falls
			// back to 15.
			botany.setText("abc");
		});
		press(d, "Dialog.OK");
		assertFalse(d.isShowing());
		assertEquals("15", botany.getText());
		assertTrue(pane().contains(DSA.instance().getPlant().get(0).getName()), pane());
	}

	@Test
	void diceRoll() throws Exception {
		menu("Action.CreateDice");
		JDialog d = dialog();
		List<JFormattedTextField> f = all(d, JFormattedTextField.class);
		set(() -> {
			f.get(0).setValue(3);
			f.get(1).setValue(2);
			f.get(2).setValue(6);
			f.get(3).setValue(1);
		});
		press(d, "Dialog.OK");
		// Values 3, 2, 6 and 1 must show up as "3 x (2W6+1)".
		assertTrue(pane().contains("3 x (2W6+1)"), pane());
	}

	@Test
	void exportWritesTheShownTextAsHtml() throws Exception {
		// createTempFile yields a unique name, and deleting the file leaves that path free. The
		// export then writes the same name with ".html" appended.
		File target = File.createTempFile("export", "");
		target.delete();
		menu("Action.ExportText");
		JDialog d = dialog();
		JFileChooser chooser = all(d, JFileChooser.class).get(0);
		set(() -> {
			chooser.setSelectedFile(target);
			chooser.approveSelection();
		});
		// approveSelection closes the chooser dialog, but the test only waits for that before
		// reading the file.
		for (int i = 0; i < 100 && d.isShowing(); i++)
			Thread.sleep(50);
		idle();
		File html = new File(target.getPath() + ".html");
		String text = Files.readString(html.toPath());
		html.delete();
		assertTrue(text.startsWith("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\""), text);
		JEditorPane pane = all(window.getContentPane(), JEditorPane.class).get(0);
		// The exported file is the pane's HTML preceded by one DOCTYPE line, which substring
		// removes by cutting after the first newline.
		assertEquals(pane.getText(), text.substring(text.indexOf('\n') + 1));
	}

	@Test
	void helpDescribesTheMenus() throws Exception {
		menu("Action.Help");
		JDialog d = dialog();
		String help = text(all(d, JEditorPane.class).get(0));
		// The help text must name at least one menu and one of its actions.
		assertTrue(help.contains(MSG.getText("Menu.Calendar")) && help.contains(MSG.getText("Action.CreateTown")), help);
		press(d, "Dialog.Close");
		assertFalse(d.isShowing());
	}
}
