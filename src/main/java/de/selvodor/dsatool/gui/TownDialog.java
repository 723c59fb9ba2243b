/*
 * Edits a settlement, either by picking a predefined town or by entering an own town's name,
 * inhabitant count and region. The first combo entry stands for an own town, and every later entry
 * names a predefined town. Each successful read builds a fresh TownType with Town.create and
 * stores it in the town field. updateUIFieldsBasedOnProperties then shows that town again,
 * selecting its predefined entry when its name matches one. OK, or Enter in a text field, closes
 * the dialog only if the inhabitant count parses, and getTown returns the last town read.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.dsatool.logic.DSA;
import de.selvodor.dsatool.logic.Town;
import de.selvodor.tools.Messages;
import de.selvodor.tools.gui.ApplicationMainWindow;
import de.selvodor.tools.gui.JInfoDialog;
import de.selvodor.tools.gui.PedJDialog;
import de.selvodor.tools.gui.PropertyElement;
import de.selvodor.tools.log.Logger;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Dialog, um die Siedlung einzustellen.
 *
 */
public class TownDialog extends PedJDialog
               implements ActionListener, ItemListener  {

  private static final long serialVersionUID = 1L;
  private static Logger logger = DSATool.getLogger();

  /**
   * Holds the town passed in until the first successful read, which replaces it with a new object.
   */
  private TownType town;

  private final JTextField textName = new JTextField(20);
  private final JTextField textInhabitants = new JTextField(5);
  private final ChoiceRegion choiceRegion = new ChoiceRegion();
  private final JComboBox<String> choiceTownPredefined;
  /**
   * Text of the first combo entry; it is also written into the name field whenever a combo entry
   * is chosen.
   */
  private final String itemOwnTown;

/**
            * Constructor.
            *
            */
  public TownDialog(ApplicationMainWindow theParentFrame, TownType town) {
    super(theParentFrame, theParentFrame);
    Messages messages = getMessages();

    setTitle(messages.getText("Action.CreateTown"));
    this.town = town;

    itemOwnTown = messages.getText("TownDialog.SelectTown.Predefined.Item.OwnTown");

    choiceTownPredefined=new JComboBox<String>();
    // Added first, so the own-town choice sits at index 0 above all predefined names.
    choiceTownPredefined.addItem(itemOwnTown);
    for(TownType curTown : DSA.instance().getTown()) {
      choiceTownPredefined.addItem(curTown.getName());
    }

    // Pairs of label key and control, handed to addAllPropertyElementsTo below.
    setPropertyElements(new PropertyElement[] {
        new PropertyElement("TownDialog.SelectTown.Predefined.Selection", choiceTownPredefined),
        new PropertyElement("TownDialog.SelectTown.Own", textName),
        new PropertyElement("TownDialog.NumberOfInhabitants", textInhabitants),
        new PropertyElement("TownDialog.Region", choiceRegion)
      });


    setTitlePanel(messages.getText("TownDialog.Title"));

    /* create formular */

    JPanel mainPanel = createMainPanel();

    GridBagLayout gridBagLayout = new GridBagLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    mainPanel.setLayout(gridBagLayout);

    addAllPropertyElementsTo(mainPanel, gridBagConstraints);

    getContentPane().add(new JScrollPane(mainPanel), BorderLayout.CENTER);

    setOptionType(JOptionPane.OK_CANCEL_OPTION);
    addHelpButton("Action.CreateTown");

    finishLayout();

    updateUIFieldsBasedOnProperties();

    // Listeners are added after the first fill from the town, so selecting the initial entry does
    // not trigger a read.
    choiceTownPredefined.addItemListener(this);

    textInhabitants.addActionListener(this);
    textName.addActionListener(this);

    enterDialog();
  }

  public void itemStateChanged(ItemEvent e) {
    if (e.getSource() == choiceTownPredefined) {
      // Only the newly selected entry counts, not the DESELECTED event of the old one. For a
      // predefined town the refresh overwrites the name text with that town's name; for the
      // own-town entry the name becomes the entry's own text.
      if(e.getStateChange() == ItemEvent.SELECTED){
        textName.setText(itemOwnTown);
        readUIFieldsOrWarn();
      }
    }
  }

  public void actionPerformed(ActionEvent e) {
    logger.debug(e.paramString());

    Object source = e.getSource();
    if ((source == getButtonOk())||
        (source == textInhabitants) ||
        (source == textName)) {
      if (readUIFieldsOrWarn()) {
        onOk();
      }
    } else if(source == getButtonCancel()) {
      onCancel();
    }
  }

  /**
   * Non-numeric inhabitants text shows a hint and leaves the town and the fields as they are.
   *
   * @return whether the fields were read
   */
  private boolean readUIFieldsOrWarn() {
    try {
      readUIFieldsIntoProperties();
      return true;
    } catch (NumberFormatException e) {
      Messages messages = getMessages();
      new JInfoDialog(getMainWindow(), messages.getText("Dialog.Info"),
          messages.getText("TownDialog.Exception.Inhabitants"), JOptionPane.WARNING_MESSAGE).setVisible(true);
      return false;
    }
  }

  public TownType getTown() {
    return town;
  }


  @Override
  public void readUIFieldsIntoProperties()  {

    TownType city = Town.findPredefinedTown((String)choiceTownPredefined.getSelectedItem());

    // When no predefined town matches, as for the own-town entry, the town is built from the
    // fields; parseInt runs before Town.create, so a bad count throws before town is replaced.
    if (null == city) {
      town = Town.create(
             Integer.parseInt(textInhabitants.getText()),
             textName.getText(),
             choiceRegion.getSelectedRegion()
         );

    } else {
      town = Town.create(city);
    }

    updateUIFieldsBasedOnProperties();
  }

  @Override
  public void updateUIFieldsBasedOnProperties() {
    // A name matching a predefined town selects that entry, even for a town built from own input.
    boolean townIsOwnTown =
          (null == Town.findPredefinedTown(town.getName()));

    if (!townIsOwnTown) {
      choiceTownPredefined.setSelectedItem(town.getName());
    } else {
      choiceTownPredefined.setSelectedItem(itemOwnTown);
    }

    textName.setText(town.getName());
    textInhabitants.setText(
        Integer.toString(town.getNumberOfInhabitants().intValue()));
    choiceRegion.setSelectedRegion((RegionType) town.getRegion());
  }
}
