/*
 * Lets the user choose how names are generated: by language, by region, by predefined town or by
 * map position. Each choice is a radio button with its own input below it. The blocks are kept in
 * modeElems, indexed by the ordinal of their NamesModel.Mode, so a selected radio button maps back
 * to a mode by its position. Only the selected mode's label and input are enabled, and updateView
 * refreshes this whenever a mode radio button changes. The constructor copies the NamesModel into
 * the controls, and OK writes the controls back into the model before showing the model's values
 * again.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.dsatool.logic.DSA;
import de.selvodor.dsatool.logic.Model;
import de.selvodor.dsatool.logic.NamesModel;
import de.selvodor.dsatool.logic.Town;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.Messages;
import de.selvodor.tools.gui.ApplicationMainWindow;
import de.selvodor.tools.gui.PedJDialog;
import de.selvodor.tools.log.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Dialog zum Generieren von Namen.
 *
 */
public class NamesDialog extends PedJDialog
                        implements ActionListener, ItemListener {

  private static final long serialVersionUID = 1L;
  
  /**
   * Eight spaces used as the text of the spacer label that indents each block's label and input
   * under its radio button.
   */
  private static final String LABEL_PREFIX = "        ";

  private NamesModel model;
  
  /** eine Gruppe der auswählbaren Elemente, die zu einem
   * {@link NamesModel.Mode} gehören.
   */
  private class ModeElement {
    /** Steuert, ob dieses Element verwendet wird. */
    public JRadioButton radioButton;
    /** Das Element, das den Typ definiert, etwa eine JComboBox. */
    public Component component;
    /** Beschriftung des Elements; ist nur aktiv, wenn der Modus gewählt ist. */
    public JLabel label;
  };

  /**
   * Slot i holds the controls of the mode with ordinal i; updateView and readModeFromRadioButtons
   * rely on this order.
   */
  private ModeElement[] modeElems = 
                                 new ModeElement[NamesModel.Mode.values().length];
  
  private ChoiceRegion choiceRegion;
  private JButton buttonMapPosition;
  private JComboBox<String> choiceTownPredefined;
  private ChoiceLanguage choiceLanguage;

  private final Logger logger = DSATool.getLogger();


/**
   * Konstruktor, der ein neues Objekt des Dialogs erzeugt.
   *
   * @param parentFrame Das Hauptfenster.

   * @param model Modell, das gelesen und geändert wird.
  **/
  public NamesDialog(ApplicationMainWindow parentFrame, NamesModel model) {
    super(parentFrame, parentFrame);
    this.model = model;
    Messages messages = getMessages();

    setTitle(messages.getText("Action.CreateNames"));
    setTitlePanel(messages.getText("NamesDialog.Title"));

    JPanel mainPanel = createMainPanel();
    GridBagLayout gridBagLayout = new GridBagLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    mainPanel.setLayout(gridBagLayout);


    ButtonGroup buttonGroup = new ButtonGroup(); // combined radio buttons

    choiceLanguage = new ChoiceLanguage();
    choiceRegion = new ChoiceRegion();

    choiceTownPredefined=new JComboBox<String>();
    // Items are town names in the order DSA delivers them; readUIFieldsIntoProperties maps the
    // chosen name back to a TownType.
    for(TownType town : DSA.instance().getTown()) {
      choiceTownPredefined.addItem(town.getName());
    }

    buttonMapPosition = getMainWindow().createButton("NamesDialog.MapPosition");
    buttonMapPosition.addActionListener(this);

    // Each slot gets an empty element before setOptionBlock fills its fields by mode ordinal; the
    // calls below also fix the top-to-bottom order of the blocks in the panel.
    modeElems = new ModeElement[NamesModel.Mode.values().length];
    for(int i=0; i < modeElems.length; i++) {
      modeElems[i] = new ModeElement();
    }
    setOptionBlock(mainPanel, gridBagLayout, gridBagConstraints, buttonGroup,
             NamesModel.Mode.LANGUAGE, choiceLanguage, 
             "NamesDialog.For.Language", "NamesDialog.Language" , null);
    
    setOptionBlock(mainPanel, gridBagLayout, gridBagConstraints, buttonGroup,
        NamesModel.Mode.REGION, choiceRegion, 
        "NamesDialog.For.Region", "NamesDialog.Region", null);

    setOptionBlock(mainPanel, gridBagLayout, gridBagConstraints, buttonGroup,
        NamesModel.Mode.TOWN, choiceTownPredefined, 
        "NamesDialog.For.Town", "NamesDialog.Town" , null);
    
    // The map position block has no label key, so its label starts with a formatted 0.0/0.0
    // position until updateUIFieldsBasedOnProperties or the map button puts the model's position
    // there.
    setOptionBlock(mainPanel, gridBagLayout, gridBagConstraints, buttonGroup,
             NamesModel.Mode.MAP_POSITION, buttonMapPosition, 
             "NamesDialog.For.MapPosition", null, 
             Model.formatPosition(0.0, 0.0)); 

    getContentPane().add(new JScrollPane(mainPanel), BorderLayout.CENTER);
    setOptionType(JOptionPane.OK_CANCEL_OPTION);
    addHelpButton("Action.CreateNames");

    finishLayout();

    // updateView reads the mode from the radio buttons, so it has to run after they have been set
    // from the model.
    updateUIFieldsBasedOnProperties();
    updateView();
  }

  private void setOptionBlock(JPanel panel, GridBagLayout gridBagLayout,
            GridBagConstraints gridBagConstraints, ButtonGroup buttonGroup,
            NamesModel.Mode mode, Component component,
            String messageToGenerateKey, String labelToFindKey, String fixedLabel) {
    ModeElement modeElem = modeElems[mode.ordinal()];
    modeElem.radioButton = getMainWindow().createRadioButton(
                                           new I18NStringWithFillIns(
                                             messageToGenerateKey, null, null));
    modeElem.radioButton.addItemListener(this);
    buttonGroup.add(modeElem.radioButton);

    // REMAINDER ends the row after the radio button, so each block spans two grid rows: the radio
    // button alone, then spacer, label and input panel, where the input panel's REMAINDER closes
    // the second row.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(modeElem.radioButton, gridBagConstraints);
    panel.add(modeElem.radioButton);
    
    JLabel spacer = new JLabel(LABEL_PREFIX);
    spacer.setSize(20, 10);
    gridBagConstraints.gridwidth = 1; 
    gridBagLayout.setConstraints(spacer, gridBagConstraints);
    panel.add(spacer);

    // Blocks with a message key get a localized label; otherwise the fixed text is shown as given.
    if (null != labelToFindKey) {
      modeElem.label = getMainWindow().createLabel(labelToFindKey);
    } else {
      modeElem.label = new JLabel(fixedLabel);
    }
    gridBagConstraints.gridwidth = 1; 
    gridBagLayout.setConstraints(modeElem.label, gridBagConstraints);
    panel.add(modeElem.label);
    
    modeElem.component = component;
    JPanel panelForComponent = new JPanel();
    panelForComponent.setLayout(new FlowLayout(FlowLayout.LEFT));
    panelForComponent.add(modeElem.component);
    
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panelForComponent, gridBagConstraints);
    panel.add(panelForComponent);
    // Ties the label to the input, so a mnemonic on the label moves focus to that input.
    modeElem.label.setLabelFor(modeElem.component);
  }
  
  /**
   * Enables the label and input of the mode picked in the radio buttons and disables those of
   * every other block; with no button selected, LANGUAGE counts as picked.
   */
  private void updateView() {
    NamesModel.Mode mode = readModeFromRadioButtons();

    for(int i=0; i < modeElems.length; i++) {
      // values()[i] has ordinal i, which matches the slot order of modeElems.
      boolean selected = NamesModel.Mode.values()[i] == mode;
      modeElems[i].label.setEnabled(selected);
      modeElems[i].component.setEnabled(selected);
    }
  }

  /**
   * OK writes the controls into the model before onOk; the map button takes the position into the
   * model and shows it at once, without waiting for OK.
   */
  public void actionPerformed(ActionEvent e) {
    logger.debug(e.paramString());

    Object source = e.getSource();
    if (source == getButtonOk()) {
      readUIFieldsIntoProperties();
      onOk();
    } else if(source == getButtonCancel()) {
      onCancel();
    } else if(source == buttonMapPosition) {
      logger.debug("\u00dcbernehme Daten von Map");
      model.setAventuriaMapPositionFromDataModel();
      modeElems[NamesModel.Mode.MAP_POSITION.ordinal()].label.setText(
          Model.formatPosition(model.getAventuriaMapPosition())
          );
    }
  }

  /**
   * Switching modes fires one event for the deselected button and one for the selected button, so
   * updateView may run twice; it only sets enabled states from the current selection, so repeating
   * it changes nothing.
   */
  public void itemStateChanged(ItemEvent e) {
    /* only react to changes of the mode radio buttons */
    for(int i=0; i < modeElems.length; i++) {
      if (e.getSource() == modeElems[i].radioButton) {
        updateView();
        break;
      }
    }
  }

  /**
         * Read values into properties from UI.
         */
  public void readUIFieldsIntoProperties() {
    // Region and language are always copied; town and mode follow below.
    model.setRegion(choiceRegion.getSelectedRegion());
    model.setLanguage(choiceLanguage.getSelectedLanguage());

    TownType town = Town.findPredefinedTown((String)choiceTownPredefined.getSelectedItem());
    /* town will be null, if user does not use predefined towns. */
    TownType currentTown = model.getTown();
    // The model's town is replaced only when the chosen name matches a predefined town that
    // differs from the current one; an unmatched name keeps the current town.
    if (null != town && (!town.equals(currentTown))) {
      model.setTown(town);
    }
    model.setMode(readModeFromRadioButtons());

    // Shows the values as the model now holds them.
    updateUIFieldsBasedOnProperties();
  }

  /**
   * Returns the mode of the first selected button in ordinal order, or LANGUAGE when none is
   * selected, for example before updateUIFieldsBasedOnProperties has run.
   */
  protected NamesModel.Mode readModeFromRadioButtons(){
    NamesModel.Mode mode = NamesModel.Mode.LANGUAGE;

    for(int i=0; i < modeElems.length; i++) {
      if (modeElems[i].radioButton.isSelected()) {
        mode = NamesModel.Mode.values()[i];
        break;
      }
    }
    return mode;
  }

  /**
   * Update UI values from properties.
   */
  public void updateUIFieldsBasedOnProperties() {
    // Selecting through the ButtonGroup clears the other buttons and fires itemStateChanged, which
    // updates which block is enabled.
    modeElems[model.getMode().ordinal()].radioButton.setSelected(true);
    choiceLanguage.setSelectedLanguage(model.getLanguage());
    choiceRegion.setSelectedRegion(model.getRegion());
    // Without a model town, the combo keeps whatever it currently shows.
    if (null != model.getTown()) {
      choiceTownPredefined.setSelectedItem(model.getTown().getName());
    }
    // The map label always follows the model's position, replacing the initial 0.0/0.0 text.
    modeElems[NamesModel.Mode.MAP_POSITION.ordinal()].label.setText(model.getAventuriaMapPositionString(false));
  }

  public NamesModel getModel() {
    return model;
  }
}
