/*
 * Shows a Swing main window whose menus drive one shared Model and display its rendered text in an
 * editor pane. Every menu action arrives at pedAbstractActionPerformed. Create actions are matched
 * by identity and call a handler that edits the model, often through a modal dialog. View actions
 * are matched by type and switch the model's mode. After a change, actualizeRadioButtons marks the
 * menu item for the model's mode and actualizeView writes the whole model back into the pane. The
 * constructor must create textBuf before calling setFormat and actualizeView, because both use it.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.dsatool.logic.MasterDataModel;
import de.selvodor.dsatool.logic.Model;
import de.selvodor.dsatool.logic.NamesModel;
import de.selvodor.dsatool.logic.PlantsModel;
import de.selvodor.tools.ApplicationEnvironment;
import de.selvodor.tools.Assert;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextDocumentType;
import de.selvodor.tools.gui.ApplicationMainWindow;
import de.selvodor.tools.gui.ConfigurableFileFilter;
import de.selvodor.tools.gui.GUIAlgorithms;
import de.selvodor.tools.gui.HtmlPaneDialog;
import de.selvodor.tools.gui.PedAction;
import de.selvodor.tools.gui.PedJMenu;
import de.selvodor.tools.log.Logger;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

/**
 * That's the main window of the DSAToolApplication. It uses actions of the
 * type PedAction and dispatches them to the corresponding menu action methods.
 */

public class DSAToolMainWindow
	extends ApplicationMainWindow
{

	private static final long serialVersionUID = 1L;
	private static Logger logger = DSATool.getLogger();

	/**
	 * WIDTH sets both the frame width and the preferred width of the text pane. HEIGHT applies
	 * only to the pane, since the frame height is the literal 680.
	 */
	private static final int WIDTH = 800;
	private static final int HEIGHT = 600;

	// The actions handled by this window

	private Action exportTextAction = new PedAction("Action.ExportText", this, null, true);

	/**
	 * The dispatcher compares each create action by identity. A new action therefore needs its own
	 * branch in pedAbstractActionPerformed as well as a menu item.
	 */
	private Action createDateAction = new PedAction("Action.CreateDate", this, null, true);
	private Action createDateUndoAction = new PedAction("Action.CreateDateUndo", this, null, false);
	private Action createDateNextAction = new PedAction("Action.CreateDateNext", this, null, false);
	private Action createTownAction = new PedAction("Action.CreateTown", this, null, true);
	private Action createMapAction = new PedAction("Action.CreateMap", this, null, false);
	private Action createNamesAction = new PedAction("Action.CreateNames", this, null, true);
	private Action createPlantsAction = new PedAction("Action.CreatePlants", this, null, true);
	private Action createQuestAction = new PedAction("Action.CreateQuest", this, null, false);
	private Action createDiceAction = new PedAction("Action.CreateDice", this, null, true);

	// Actions for the view type
	private Action viewMapAction = new PedAction("Action.ViewMap", this, null, true);

	/**
	 * Each view action carries the top-level ModelMode it selects. The dispatcher matches them
	 * with instanceof, so adding one needs no new branch.
	 */
	private Action viewDateAction = new ViewModelPartAction(Model.ModelMode.DATE, "Action.ViewDate");
	private Action viewTownAction = new ViewModelPartAction(Model.ModelMode.TOWN, "Action.ViewTown");
	private Action viewNamesAction = new ViewModelPartAction(Model.ModelMode.NAMES, "Action.ViewNames");
	private Action viewPlantsAction = new ViewModelPartAction(Model.ModelMode.PLANT, "Action.ViewPlants");
	private Action viewQuestAction = new ViewModelPartAction(Model.ModelMode.QUEST, "Action.ViewQuest");
	private Action viewDiceAction = new ViewModelPartAction(Model.ModelMode.DICE, "Action.ViewDice");

	/**
	 * Holds one action per MasterDataType, stored at that type's ordinal. The slots stay null
	 * until the constructor fills them. The runtime array type is ViewMasterDataAction[], so
	 * storing any other Action here throws ArrayStoreException.
	 */
	private Action[] viewMasterDataAction =
		new ViewMasterDataAction[MasterDataModel.MasterDataType.values().length];

	/**
	 * Selects MASTER_DATA as the model mode, with masterDataMode as the sub-mode.
	 */
	private class ViewMasterDataAction extends PedAction {
		private static final long serialVersionUID = 1L;
		final MasterDataModel.MasterDataType masterDataMode;

		public ViewMasterDataAction(MasterDataModel.MasterDataType masterDataMode) {
			// null is only temporary; the proper name & tool tip are set
			// afterwards via putValues.

			super(null, DSAToolMainWindow.this, null, false);
			this.masterDataMode = masterDataMode;
		}
	}

	/**
	 * Pairs a message key for the menu text with the top-level ModelMode that the action switches
	 * to.
	 */
	private class ViewModelPartAction extends PedAction {

		private static final long serialVersionUID = 1L;
		final Model.ModelMode mode;

		public ViewModelPartAction(Model.ModelMode mode, String key) {
			super(key, DSAToolMainWindow.this, null, false);
			this.mode = mode;
		}
	}

	// Menu items for the view type
	private JRadioButtonMenuItem miViewDate;
	private JRadioButtonMenuItem miViewTown;
	private JRadioButtonMenuItem miViewNames;
	private JRadioButtonMenuItem miViewPlants;
	private JRadioButtonMenuItem miViewQuest;
	private JRadioButtonMenuItem miViewDice;
	/**
	 * Indexed by MasterDataType ordinal, matching viewMasterDataAction. actualizeRadioButtons uses
	 * the same index to find the item to select.
	 */
	private JRadioButtonMenuItem[] miMasterDatas =
		new JRadioButtonMenuItem[MasterDataModel.MasterDataType.values().length];

	/**
	 * setLookAndFeel reads and re-applies this pane's size.
	 */
	public JScrollPane textScrollPane;
	/**
	 * Holds the rendered model text. exportText saves whatever the pane currently contains. Swing
	 * editor panes are editable by default, so any typed changes are saved too.
	 */
	private JEditorPane textBuf;

	/**
	 * Created on first use by getOrCreateMapFrame and then reused.
	 */
	private Frame mapFrame;

	/**
	 * The single model that every handler reads and changes; the map window receives it as well.
	 */
	private Model dataModel = new Model(true);

	// =======================================================================
	//
	// L I S T E N E R S furthermore
	//
	// =======================================================================

	public void pedAbstractActionPerformed(PedAction action, ActionEvent ev) {
		// The base class handles every action first. The branches below react only to this
		// window's own actions; anything else falls through without effect.
		super.pedAbstractActionPerformed(action, ev);

		if (action == exportTextAction)
			exportText();
		else if (action == createDateAction)
			createDate();
		else if (action == createDateUndoAction)
			createDateUndo();
		else if (action == createDateNextAction)
			createDateNext();
		else if (action == createTownAction)
			createTown();
		else if (action == createMapAction)
			createMap();
		else if (action == createNamesAction)
			createNames();
		else if (action == createPlantsAction)
			createPlants();
		else if (action == createQuestAction)
			createQuest();
		else if (action == createDiceAction)
			createDice();
		else if (action == viewMapAction)
			viewMap();
		else if (action instanceof ViewModelPartAction) {
			// No radio resync is needed here, because clicking a radio item in the shared group
			// has already selected it.
			dataModel.setMode(((ViewModelPartAction) action).mode);
			actualizeView();
		} else if (action instanceof ViewMasterDataAction) {
			// The top-level mode and the master-data sub-mode are both set before rendering, so
			// write sees the chosen table.
			dataModel.setMode(Model.ModelMode.MASTER_DATA);
			dataModel.getMasterDataModel().setMode(((ViewMasterDataAction) action).masterDataMode);
			actualizeView();
		}
	}

	/**
	 * Creates at most one map window, sharing dataModel, and returns that same instance on every
	 * later call.
	 */
	public Frame getOrCreateMapFrame() {
		if (null == mapFrame)
			mapFrame = new AventuriaMapWindow(dataModel);

		return mapFrame;
	}

	// =======================================================================
	//
	// L I F E C Y C L E, INITIALIZATION
	//
	// =======================================================================

	/** Constructor for the DSAToolMainWindow Frame. */
	public DSAToolMainWindow(ApplicationEnvironment env) {
		super(env);

		// One group spans every menu, so exactly one view item can be selected at a time across
		// all menus.
		ButtonGroup bg = new ButtonGroup();
		// If this runtime lacks setBounds, the error is logged and the frame keeps its default
		// bounds.
		try {
			setBounds(0, 0, WIDTH, 680);
		} catch (NoSuchMethodError e) {
			logger.info(e + "Ah, using an old browser, eh? Ok, I'm ignoring the bounds of the root frame...");
		}

		// Index i serves both as the enum ordinal and as the index into the message keys that
		// putValues uses for the name and tool tip.
		for (int i = 0; i < MasterDataModel.MasterDataType.values().length; ++i) {
			viewMasterDataAction[i] = new ViewMasterDataAction(MasterDataModel.MasterDataType.values()[i]);
			putValues(viewMasterDataAction[i], MasterDataModel.getMessageKey(i));
		}

		//
		// allocate the menu for this main window
		//

		JMenuBar jmb = createJMenuBar();
		setJMenuBar(jmb);
		JMenu jmenu;
		PedJMenu jmenuCalendar;
		PedJMenu jmenuTown;
		PedJMenu jmenuNames;
		PedJMenu jmenuPlants;
		PedJMenu jmenuQuest;
		PedJMenu jmenuDice;
		PedJMenu jmenuHelp;

		jmenu = createJMenu("Menu.File");
		jmb.add(jmenu);
		createActionItem(jmenu, exportTextAction);
		// Export is enabled only when the environment reports the application as exitable.
		exportTextAction.setEnabled(env.isExitable());
		jmenu.addSeparator();

		createActionItem(jmenu, viewMapAction);
		jmenu.addSeparator();
		jmenu.add(createLAFMenu());
		jmenu.addSeparator();
		createActionItem(jmenu, quitAction);

		jmenuCalendar = createJMenu("Menu.Calendar");
		jmb.add(jmenuCalendar);
		jmenuTown = createJMenu("Menu.Town");
		jmb.add(jmenuTown);
		jmenuNames = createJMenu("Menu.Names");
		jmb.add(jmenuNames);
		jmenuPlants = createJMenu("Menu.Plants");
		jmb.add(jmenuPlants);
		jmenuQuest = createJMenu("Menu.Quest");
		jmb.add(jmenuQuest);
		jmenuDice = createJMenu("Menu.Dice");
		jmb.add(jmenuDice);
		JMenu jmenuMasterData = createJMenu("Menu.MasterData");
		jmb.add(jmenuMasterData);

		// Each topic menu begins with its view radio item, followed by that topic's create
		// actions.
		miViewDate = createRadioButtonActionItem(jmenuCalendar, viewDateAction, bg);
		{
			createActionItem(jmenuCalendar, createDateAction);
			createActionItem(jmenuCalendar, createDateUndoAction);
			createActionItem(jmenuCalendar, createDateNextAction);
		}

		miViewTown = createRadioButtonActionItem(jmenuTown, viewTownAction, bg);
		{
			createActionItem(jmenuTown, createTownAction);
			createActionItem(jmenuTown, createMapAction);
		}

		miViewNames = createRadioButtonActionItem(jmenuNames, viewNamesAction, bg);
		{
			createActionItem(jmenuNames, createNamesAction);
		}

		miViewPlants = createRadioButtonActionItem(jmenuPlants, viewPlantsAction, bg);
		{
			createActionItem(jmenuPlants, createPlantsAction);
		}

		miViewQuest = createRadioButtonActionItem(jmenuQuest, viewQuestAction, bg);
		{
			createActionItem(jmenuQuest, createQuestAction);
		}

		miViewDice = createRadioButtonActionItem(jmenuDice, viewDiceAction, bg);
		{
			createActionItem(jmenuDice, createDiceAction);
		}

		// The master-data menu holds only radio items, one per type, all in the shared group bg.
		for (int i = 0; i < MasterDataModel.MasterDataType.values().length; ++i) {
			miMasterDatas[i] = createRadioButtonMenuItem(bg, viewMasterDataAction[i]);
			jmenuMasterData.add(miMasterDatas[i]);
		}

		jmenuHelp = createJMenu("Menu.Help");
		createActionItem(jmenuHelp, helpAction);
		createActionItem(jmenuHelp, aboutAction);
		jmb.add(jmenuHelp);
		// Swing's JMenuBar.setHelpMenu is known to throw an Error. Catching Throwable lets
		// construction continue with Help simply added last.
		try {
			jmb.setHelpMenu(jmenuHelp);
		} catch (Throwable t) {
			// It's not always possible to access this function
		}

		// The pane must exist before setFormat and actualizeView, which both dereference textBuf.
		textBuf = new JEditorPane();
		textScrollPane = new JScrollPane(textBuf);
		Dimension textScrollPaneDim = new Dimension(WIDTH, HEIGHT);
		textScrollPane.setPreferredSize(textScrollPaneDim);
		getContentPane().add(textScrollPane);

		// Applies the model's stored style before the first render, so HTML output is parsed as
		// HTML instead of shown as plain text.
		setFormat(dataModel.getFormatStyle());
		switchLocale(getMessages().getCurrentLocale());

		// set up this Frame in the center of the
		// container, notice the getParent() method
		// that returns the container for the "this" object.
		// (the "this" object in this case is a JFrame)
		GUIAlgorithms.center(this, getParent());

		// Registers the window as key listener so keyTyped can handle Ctrl-A in the pane.
		textBuf.addKeyListener(this);

		// Marks the menu item for the model's initial mode, then renders that mode's text.
		actualizeRadioButtons();
		actualizeView();

	} // end of DSATool Constructor

	// =======================================================================
	//
	// M E N U A C T I O N S
	//
	// =======================================================================

	private void actualizeRadioButtons() {
		logger.debug("actualizeRadioButtons called.");

		// Only one item in the group can be selected, so selecting the item for the current mode
		// deselects all the others.
		switch (dataModel.getMode()) {
		case DATE:
			miViewDate.setSelected(true);
			break;
		case TOWN:
			miViewTown.setSelected(true);
			break;
		case NAMES:
			miViewNames.setSelected(true);
			break;
		case PLANT:
			miViewPlants.setSelected(true);
			break;
		case QUEST:
			miViewQuest.setSelected(true);
			break;
		case DICE:
			miViewDice.setSelected(true);
			break;
		case MASTER_DATA:
			// The sub-mode ordinal indexes miMasterDatas directly. Both arrays are sized from
			// MasterDataType.values(), so every ordinal is in range.
			int mdm = dataModel.getMasterDataModel().getMode().ordinal();
			miMasterDatas[mdm].setSelected(true);
			break;
		default:
			// Reached only for a mode with no menu item.
			Assert.assertTrue(false);
		}
	}

	/**
	 * Only the four listed styles are stored in the model. FIXEDFONT shows plain text in 12-point
	 * Monospaced, and the three HTML variants share one UTF-8 HTML content type. Changing a
	 * JEditorPane's content type replaces its document, so the text must be rendered again
	 * afterwards.
	 */
	private void setFormat(TextDocumentType style) {
		switch (style) {
		case FIXEDFONT:
			dataModel.setFormatStyle(style);
			textBuf.setContentType("text/plain");
			textBuf.setFont(new Font("Monospaced", Font.PLAIN, 12));
			break;
		case HTML401_TRANSITIONAL:
		case XHTML10_STRICT:
		case HTML5:
			dataModel.setFormatStyle(style);
			textBuf.setContentType("text/html; charset=UTF-8");
			break;
		default:
			Assert.assertTrue(false);
		}
	}

	/**
	 * Renders the entire model for its current mode into one string, with the long application
	 * title, and replaces the pane's text.
	 */
	private void actualizeView() {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			String text = dataModel.write(DSAEnv.instance().messages().getApplicationTitleLong());
			textBuf.setText(text);
			// Collapsing the selection to offset 0 puts the caret at the start, so the pane opens
			// at the top of the new text.
			textBuf.setSelectionStart(0);
			textBuf.setSelectionEnd(0);
		} finally {
			// Restores the normal cursor even when write throws.
			setCursor(Cursor.getDefaultCursor());
		}
	}

	public void exportText() {
		JFileChooser fc = new JFileChooser();
		ConfigurableFileFilter filter = new ConfigurableFileFilter();

		TextDocumentType style = dataModel.getFormatStyle();
		// Offers the file extensions and description of the current format style, so an HTML view
		// is saved as an HTML-type file.
		filter.setAllowedExtensions(style.getTypicalFileExtensions());
		filter.setDescription(style.getTypicalFileFilterDescription());
		fc.setFileFilter(filter);
		// Cancel or an error leaves nothing written.
		if (JFileChooser.APPROVE_OPTION == fc.showSaveDialog(this)) {
			File file = filter.correctExtensionOfSelectedFile(fc.getSelectedFile());

			logger.info("You chose to write to this file: " + file.getName());

			// Try-with-resources closes both the BufferedWriter and the FileWriter, which flushes
			// the text to disk.
			try (FileWriter fw = new FileWriter(file);
					BufferedWriter bw = new BufferedWriter(fw)) {
				// The file receives the style's doctype tag, then a newline, then the pane text.
				bw.write(style.doctypeTag);
				bw.write("\n");
				bw.write(textBuf.getText());
			} catch (IOException ex) {
				// A failed write is only logged; no dialog is shown.
				logger.error("Error exporting file " + file.getName() + ": " + ex);
			}
		}
	}

	// =======================================================================
	//
	// M E N U A C T I O N S
	//
	// =======================================================================

	/** Datum bearbeiten */
	public void createDate() {
		// Create Date
		CalendarDialog cd = new CalendarDialog(this, dataModel.getFirstDay());
		if (cd.wasAcceptedDialogChanges()) {
			dataModel.setFirstCalendarDay(dataModel.getFirstDay());
		}
		// Each edit handler ends the same way: resync the radio items in case the model changed
		// mode, then render the result.
		actualizeRadioButtons();
		actualizeView();
	}

	public void createDateUndo() {
		dataModel.recalcCalendarTimeframe();
		actualizeRadioButtons();
		actualizeView();
	}

	public void createDateNext() {
		dataModel.calcNextCalendarTimeframe();
		actualizeRadioButtons();
		actualizeView();
	}

	/** Stadt bearbeiten */
	public void createTown() {
		// Create Town
		TownDialog td = new TownDialog(this, dataModel.getTown());
		if (td.wasAcceptedDialogChanges()) {
			dataModel.setTown(td.getTown());
		}
		actualizeRadioButtons();
		actualizeView();
	}

	/** Karte bearbeiten */
	public void createMap() {
		dataModel.changeTownMap();
		actualizeRadioButtons();
		actualizeView();
	}

	public void createNames() {
		NamesModel namesModel = dataModel.getNamesModel();
		// The dialog receives the model's own NamesModel instance. On acceptance that instance is
		// set back into the model.
		NamesDialog namesDialog = new NamesDialog(this, namesModel);
		namesDialog.enterDialog();
		if (namesDialog.wasAcceptedDialogChanges()) {
			dataModel.setNamesModel(namesModel);
		}

		actualizeRadioButtons();
		actualizeView();
	}

	public void createPlants() {
		PlantsModel plantsModel = dataModel.getPlantsModel();
		// Follows the same pattern as createNames: the model's PlantsModel goes to the dialog and
		// is set back on acceptance.
		PlantsDialog plantsDialog = new PlantsDialog(this, plantsModel);
		plantsDialog.enterDialog();
		if (plantsDialog.wasAcceptedDialogChanges()) {
			dataModel.setPlantsModel(plantsModel);
		}

		actualizeRadioButtons();
		actualizeView();
	}

	public void createQuest() {
		dataModel.changeQuest();
		actualizeRadioButtons();
		actualizeView();
	}

	public void createDice() {
		// The dialog starts from the current roll type. A new roll happens only when the dialog is
		// accepted, using the type the dialog returns.
		DiceDialog dd = new DiceDialog(this, dataModel.getDice().getDiceRollType());
		dd.enterDialog();
		if (dd.wasAcceptedDialogChanges()) {
			dataModel.rollDice(dd.getDiceRollType());
		}
		actualizeRadioButtons();
		actualizeView();
	}

	/** Karte betrachten */
	public void viewMap() {
		// Reuses the existing map window if there is one, so repeated calls only bring it back
		// into view.
		mapFrame = getOrCreateMapFrame();
		mapFrame.setVisible(true);
		actualizeRadioButtons();
		actualizeView();
	}

	@Override
	public void showAboutBox() {
		Messages messages = DSAEnv.instance().messages();

		TextDocumentBuilder tdb = new TextDocumentBuilder(messages);
		tdb.setTextDocumentType(TextDocumentType.HTML401_TRANSITIONAL);
		tdb.setEmbedded(false);
		tdb.setInventoryMaxDepth(0); // no inventory
		tdb.setTitle(messages.getApplicationTitle());

		// Content may only be added between beginDocument and endDocument; result is read after
		// the document is closed.
		tdb.beginDocument();
		tdb.add(messages.getLongDescription("Copyright"));
		tdb.addContentPart(2, "Help.VersionHistory");
		tdb.addContentPart(2, "Help.KnownProblems");
		tdb.endDocument();

		HtmlPaneDialog dialog = new HtmlPaneDialog(this, tdb.getTitle(), tdb.result());
		dialog.enterDialog();
	}

	@Override
	public void buildHelpDocument(TextDocumentBuilder tdb) {

		// Hands the help builder this window, so the help text is generated from this window's
		// menu bar.
		DSAToolUIHelpTextBuilder builder = new DSAToolUIHelpTextBuilder(this);
		builder.buildHelpText(tdb);

	}

	@Override
	public void setLookAndFeel(String name) {
		// After the base class switches the look and feel, the pane keeps its size and the text is
		// rendered again.
		super.setLookAndFeel(name);
		Dimension dim = textScrollPane.getSize();
		textScrollPane.setSize(dim); // this actually does nothing, but that's the
										// right place to ensure that the dim is kept
										// and properly displayed or the main window
										// grows rapidly
		actualizeView();
	}

	@Override
	public void keyTyped(KeyEvent ev) {
		logger.debug("KeyTyped: keyChar=" + ev.getKeyChar());
		// The expression evaluates to 1, which is the control character produced when Ctrl-A is
		// typed.
		if (ev.getKeyChar() == KeyEvent.VK_A - KeyEvent.VK_A + 1) { // Control A
			// Selects all text in the pane and repaints it so the selection is shown at once.
			textBuf.selectAll();
			textBuf.repaint();
		}
	}

}
