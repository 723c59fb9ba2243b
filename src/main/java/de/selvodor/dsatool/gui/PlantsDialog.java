/*
 * Collects the filters for plant generation: a region, one or more terrains, an optional terrain
 * probability test, an optional month filter, and an optional botany test with a success value.
 * The month and botany checkboxes enable or disable their inputs through updateView, and OK stays
 * disabled while no terrain is selected. Pressing OK, or Enter in the botany field, copies every
 * control into the PlantsModel, lets the model recalculate and then shows the model's values
 * again. Leaving the botany field does the same without closing the dialog. The terrain list and
 * the month choice are tied to the model by position: a list index is taken as the terrain ID, and
 * the combo index as the month's IDnum.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.dsatool.logic.DSA;
import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.dsatool.logic.Model;
import de.selvodor.dsatool.logic.PlantsModel;
import de.selvodor.dsatool.logic.Terrain;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.Messages;
import de.selvodor.tools.gui.ApplicationMainWindow;
import de.selvodor.tools.gui.PedJDialog;
import de.selvodor.tools.log.Logger;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog zum Generieren von Pflanzen.
 *
 */
public class PlantsDialog extends PedJDialog
                        implements ActionListener, FocusListener, ListSelectionListener {

  private static final long serialVersionUID = 1L;
  /**
   * Shared by all instances of the dialog.
   */
  private static Logger logger = DSATool.getLogger();

  private JLabel labelRegion;
  private ChoiceRegion choiceRegion;
  private JLabel labelTerrain;
  private JList<String> listTerrains;
  private JCheckBox checkBoxIsToTestForTerrainProb;
  private JCheckBox checkBoxIsToTestForBotany;
  private JCheckBox checkBoxIsToFilterForDate;
  private JComboBox<String> choiceMonth;
  private JLabel labelMonth;
  private JTextField textBotany;
  private JLabel labelBotany;


  /**
   * Read when the dialog is built, and written on OK, on Enter in the botany field and when that
   * field loses focus.
   */
  private PlantsModel model;

  /**
   * Konstruktor, der ein neues Objekt des Dialogs erzeugt.
   *
   * @param parentFrame Das Hauptfenster.
   *
   * @param model Modell, das gelesen und geändert wird.
  **/
  public PlantsDialog(ApplicationMainWindow parentFrame, PlantsModel model) {
    super(parentFrame, parentFrame);
    this.model = model;
    Messages messages = getMessages();

    // The combo index is used as the month IDnum in readUIFieldsIntoProperties and
    // updateUIFieldsBasedOnProperties, so the strings are expected in IDnum order.
    choiceMonth = new JComboBox<String>(Model.getAllMonthStrings());
    // Selected indices go to the model as terrain IDs, so a list position stands for the terrain
    // with that ID.
    listTerrains = new JList<String>(Terrain.getAllStrings());
    textBotany = new JTextField();

    setTitle(messages.getText("Action.CreatePlants"));
    setTitlePanel(messages.getText("PlantsDialog.Title"));

    labelRegion = parentFrame.createLabel("PlantsDialog.Region");
    labelTerrain = parentFrame.createLabel("PlantsDialog.Terrains");
    labelMonth = parentFrame.createLabel("PlantsDialog.Month");
    labelBotany = parentFrame.createLabel("PlantsDialog.Botany");

    checkBoxIsToFilterForDate = createCheckBox("PlantsDialog.IsToFilterFor.Date");
    checkBoxIsToTestForTerrainProb = createCheckBox("PlantsDialog.IsToFilterFor.TerrainProb");
    checkBoxIsToTestForBotany = createCheckBox("PlantsDialog.IsToFilterFor.Botany");

    JPanel mainPanel = createMainPanel();
    GridBagLayout gridBagLayout = new GridBagLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    mainPanel.setLayout(gridBagLayout);

    /* Region */
    gridBagConstraints.gridwidth = 1;
    // Each labelled section is a label cell of width 1 followed by an input panel whose REMAINDER
    // ends the row; checkbox rows take a whole row alone.
    gridBagLayout.setConstraints(labelRegion, gridBagConstraints);
    mainPanel.add(labelRegion);

    choiceRegion = new ChoiceRegion();
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel.add(choiceRegion);
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panel, gridBagConstraints);
    labelRegion.setLabelFor(choiceRegion);
    mainPanel.add(panel);


    /* Gewaehlte Terrains */
    JPanel panel4Label = new JPanel();
    panel4Label.setLayout(new FlowLayout(FlowLayout.LEADING));
    panel4Label.add(labelTerrain);
    gridBagConstraints.gridwidth = 1;
    gridBagLayout.setConstraints(labelTerrain, gridBagConstraints);
    mainPanel.add(panel4Label);
    
    // Items run downward and wrap into further columns instead of forming one long column.
    listTerrains.setLayoutOrientation(JList.VERTICAL_WRAP);
    // Selection changes decide whether OK is enabled.
    listTerrains.addListSelectionListener(this);

    panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel.add(listTerrains);
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panel, gridBagConstraints);
    labelTerrain.setLabelFor(listTerrains);
    mainPanel.add(panel);


    /* Filterung nach Terrainwahrscheinlichkeit */
    panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel.add(checkBoxIsToTestForTerrainProb);
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panel, gridBagConstraints);
    mainPanel.add(panel);

    /* Filterung des Datums */
    checkBoxIsToFilterForDate.addActionListener(this);

    panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel.add(checkBoxIsToFilterForDate);
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panel, gridBagConstraints);
    mainPanel.add(panel);

    gridBagConstraints.gridwidth = 1;
    gridBagLayout.setConstraints(labelMonth, gridBagConstraints);
    mainPanel.add(labelMonth);

    panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel.add(choiceMonth);

    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panel, gridBagConstraints);
    labelMonth.setLabelFor(choiceMonth);
    mainPanel.add(panel);

    /* Filterung nach Botanik */
    checkBoxIsToTestForBotany.addActionListener(this);

    panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel.add(checkBoxIsToTestForBotany);
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panel, gridBagConstraints);
    mainPanel.add(panel);

    gridBagConstraints.gridwidth = 2;
    gridBagLayout.setConstraints(labelBotany, gridBagConstraints);
    mainPanel.add(labelBotany);

    // Five columns wide, enough for the botany success value.
    textBotany.setColumns(5);
    // Enter in the field acts like OK, while losing focus only writes the values and shows them
    // again.
    textBotany.addActionListener(this);
    textBotany.addFocusListener(this);
    panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel.add(textBotany);
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(panel, gridBagConstraints);
    labelBotany.setLabelFor(textBotany);
    mainPanel.add(panel);

    getContentPane().add(new JScrollPane(mainPanel), BorderLayout.CENTER);

    setOptionType(JOptionPane.OK_CANCEL_OPTION);
    addHelpButton("Action.CreatePlants");

    finishLayout();

    // The checkboxes are set from the model first, so updateView enables the matching inputs, and
    // the model's terrain selection decides whether OK starts enabled.
    updateUIFieldsBasedOnProperties();
    
    updateView();
  }

  /**
   * Erstellt ein Objekt fuer eine CheckBox
   *
   * @param stringID Schluessel fuer String-Tabelle
   */
  private JCheckBox createCheckBox(String stringID) {
    // The label comes from the message key; a tooltip is set only when that key has a non-empty
    // short description.
    Messages messages = DSAEnv.instance().messages();
    JCheckBox checkBox = new JCheckBox(messages.getText(stringID));
    if (!CollectionUtil.isNullOrEmpty(messages.getShortDescription(stringID))){
      checkBox.setToolTipText(messages.getShortDescription(stringID));
    }
    return checkBox;
  }

  /**
   * Keeps the month and botany inputs in step with their checkboxes, and allows OK only while at
   * least one terrain is selected.
   */
  private void updateView() {
    boolean enableBotanyFiltering = checkBoxIsToTestForBotany.isSelected();
    textBotany.setEnabled(enableBotanyFiltering);
    labelBotany.setEnabled(enableBotanyFiltering);

    boolean enableDateFiltering = checkBoxIsToFilterForDate.isSelected();
    choiceMonth.setEnabled(enableDateFiltering);
    labelMonth.setEnabled(enableDateFiltering);

    if (listTerrains.isSelectionEmpty()) {
      getButtonOk().setEnabled(false);
    } else {
      getButtonOk().setEnabled(true);
    }
  }

  public PlantsModel getModel() {
    return model;
  }

  public void actionPerformed(ActionEvent e) {
    logger.debug(e.paramString());

    Object source = e.getSource();
    // Enter in the botany field ends the dialog like OK; both paths first copy the controls into
    // the model.
    if ((source == getButtonOk()) || (source == textBotany)) {
      readUIFieldsIntoProperties();
      onOk();
    } else if(source == getButtonCancel()) {
      onCancel();
    } else if ((source == checkBoxIsToTestForBotany) || 
              (source == checkBoxIsToFilterForDate)) {
      updateView();
    }
  }

  public void focusGained(FocusEvent e){
    //nothing to do
  }

  /**
   * Leaving the botany field writes all controls and shows them again, so a non-numeric entry
   * reverts to the model's previous value at once.
   */
  public void focusLost(FocusEvent e){
    if (e.getSource() == textBotany) {
      readUIFieldsIntoProperties();
      updateUIFieldsBasedOnProperties();
      this.repaint();
    }
  }

  public void valueChanged(ListSelectionEvent e) {
    // Skips interim events while a selection is still being dragged and reacts once it settles.
    if ((e.getSource() == listTerrains) &&
       (!e.getValueIsAdjusting())) {
      updateView();
    }
    
  }

  @Override
  public void readUIFieldsIntoProperties() {
    model.setRegion(choiceRegion.getSelectedRegion());
    // Indices of the selected items in ascending order, passed on as terrain IDs; an empty
    // selection gives an empty array.
    model.setTerrainIDs(listTerrains.getSelectedIndices());
    model.setToTestForTerrainProbability(checkBoxIsToTestForTerrainProb.isSelected());
    model.setToTestForBotany(checkBoxIsToTestForBotany.isSelected());
    try {
      model.setTestForBotanySuccess(Integer.parseInt(textBotany.getText()));
    } catch (NumberFormatException e) {
      // Empty or non-numeric text keeps the previous value, which updateUIFieldsBasedOnProperties
      // below shows in the field again.
    }
    model.setToFilterForDate(checkBoxIsToFilterForDate.isSelected());
    // Looks up the month whose IDnum equals the combo index; for example, index 3 gives the month
    // with IDnum 3.
    MonthType month = (MonthType)DSA.findBOByIDnum(
                                  DSA.instance().getMonth(), 
                                  choiceMonth.getSelectedIndex());    
    model.setMonth(month);
    // Runs after all setters, so the recalculation sees the complete set of filters.
    model.recalculate();
    
    // Writing back shows the model's values, for example the previous botany value after invalid
    // input.
    updateUIFieldsBasedOnProperties();
  }

  @Override
  public void updateUIFieldsBasedOnProperties() {
    choiceRegion.setSelectedRegion(model.getRegion());
    // Setting the selection fires valueChanged, which updates the OK button.
    listTerrains.setSelectedIndices(model.getTerrainIDs());
    
    checkBoxIsToTestForTerrainProb.setSelected(model.isToTestForTerrainProbability());
    checkBoxIsToTestForBotany.setSelected(model.isToTestForBotany());
    textBotany.setText(Integer.toString(model.getTestForBotanySuccess()));
    checkBoxIsToFilterForDate.setSelected(model.isToFilterForDate());
    // The month's IDnum is used as the combo index, the inverse of the lookup on read; this
    // expects the model to hold a month.
    choiceMonth.setSelectedIndex(model.getMonth().getIDnum());
  }
}
