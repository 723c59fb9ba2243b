/*
 * Tree node for the map-layer check tree, holding the layer, patch or area it stands for and a
 * localized display name. Only leaf nodes keep their own selection flag; an inner node's tristate
 * is computed from its children on each query, and selecting an inner node pushes the value down
 * to every leaf. The public setSelected and setSelectedToDefault report to the AventuriaMapUIModel
 * through nodeChanged once, on the node where the change started, and only when some leaf actually
 * changed.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.MapLayerAreaType;
import de.selvodor.dsatool.dsa.generated.MapLayerPatchType;
import de.selvodor.dsatool.dsa.generated.MapLayerType;
import de.selvodor.dsatool.logic.DSAEnv;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.gui.CheckTreeNode;
import de.selvodor.tools.gui.TristateCheckBox;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Ein Node für den Treeview der Map-Layer.
 *
 */
public class AventuriaMapLayerTreeNode extends DefaultMutableTreeNode implements CheckTreeNode
{
  private static final long serialVersionUID = 1L;

  /**
   * Level values are stored from the constructor and returned by getLevel, instead of the depth
   * that DefaultMutableTreeNode would compute.
   */
  public static final int ROOT_LEVEL = 0;
  public static final int LAYER_LEVEL = 1;
  public static final int PATCH_LEVEL = 2;

  public enum Mode
  {
    PATCH_MODE,
    AREA_MODE,
    GRID_MODE,
    CROSSHAIR_MODE
  }

  private int level;
  private Mode mode;
  private MapLayerType mapLayer;
  private MapLayerPatchType mapLayerPatch;
  private MapLayerAreaType mapLayerArea;
  
  private String name;
  /**
   * Read only while this node is a leaf; on inner nodes it is ignored in favor of the children's
   * states.
   */
  private boolean isSelected;
  private boolean isSelectedDefault;
  private AventuriaMapUIModel changeListener;

  public AventuriaMapLayerTreeNode(AventuriaMapUIModel changeListener, int level, Mode mode, MapLayerType mapLayer, MapLayerPatchType mapLayerPatch, MapLayerAreaType mapLayerArea, String key, boolean isSelectedDefault)
  {
    this.changeListener = changeListener;

    this.level = level;
    this.mode = mode;
    this.mapLayer = mapLayer;
    this.mapLayerPatch = mapLayerPatch;
    this.mapLayerArea = mapLayerArea;
    
    this.isSelectedDefault = isSelectedDefault; 
    this.isSelected = isSelectedDefault;
    this.name = calculateName(key);
    
    // Bereiche ohne Flächen werden markiert
    if ((null != mapLayerArea) && (CollectionUtil.isNullOrEmpty(mapLayerArea.getArea())))
    {
      name = "[!]" + name;
    }
  }

  /* 
   * @see de.selvodor.tools.gui.CheckTreeNode#getSelectionState()
   */
  @Override
  public TristateCheckBox.State getSelectionState()
  {
    // DONT_CARE remains the result for an inner node whose children are mixed.
    TristateCheckBox.State state = TristateCheckBox.DONT_CARE;
    
    // A node without children counts as a leaf, so an empty layer reports its own flag instead of
    // a derived state.
    if (this.isLeaf())
    {
      state = this.isSelected ? TristateCheckBox.SELECTED : TristateCheckBox.NOT_SELECTED;
    }
    else
    {
      boolean allSelected = true;
      boolean allNotSelected = true;
      
      // The loop stops once both flags are false. For example, children SELECTED then NOT_SELECTED
      // leave false/false after the second child, and the node reports DONT_CARE.
      for (Enumeration children = this.children(); children.hasMoreElements() && (allSelected || allNotSelected);)
      {
        AventuriaMapLayerTreeNode child = (AventuriaMapLayerTreeNode)children.nextElement();
        
        TristateCheckBox.State childState = child.getSelectionState();
        if (TristateCheckBox.NOT_SELECTED == childState)
        {
          allSelected = false;
        }
        else if (TristateCheckBox.SELECTED == childState)
        {
          allNotSelected = false;
        }
        else
        {
          allSelected = false;
          allNotSelected = false;
        }
      }
      
      if (allSelected)
      {
        state = TristateCheckBox.SELECTED;
      }
      else if (allNotSelected)
      {
        state = TristateCheckBox.NOT_SELECTED;
      }
    }
    
    return state;
  }

  /**
   * Ist das Element ausgewählt?
   * @return ob das Element vollständig ausgewählt ist
   */
  public boolean isSelected()
  {
    return TristateCheckBox.SELECTED == this.getSelectionState(); 
  }
  
  /** 
   * Auswählen oder Abwählen inkl. der Kinder.
   * @param selected Auswahlwert
   * @param recursive Rekursiv (bei false wird nur der Wert dieses Elements gesetzt)
   * @return ob gesetzt wurde
   */
  protected boolean setSelected(boolean selected, boolean recursive)
  {
    boolean selectedModified = false;
    
    if (this.isLeaf())
    {
      // The comparison runs before the assignment, so the return value tells whether the leaf
      // really changed.
      selectedModified |= (isSelected != selected);
      isSelected = selected;
    }
    else
    {
      // Non-recursive calls leave inner nodes untouched and report no change, since inner nodes
      // carry no state of their own.
      if (recursive)
      {
        for (Enumeration children = this.children(); children.hasMoreElements();)
        {
          AventuriaMapLayerTreeNode child = (AventuriaMapLayerTreeNode)children.nextElement();

          // The child call is made before combining with ||, so every child is updated even after
          // an earlier child has already reported a change.
          boolean modified = child.setSelected(selected, true);
          selectedModified = selectedModified || modified;
        }
      }
    }
    
    return selectedModified;
  }
  
  /* 
   * @see de.selvodor.tools.gui.CheckTreeNode#setSelected(boolean)
   */
  @Override
  public void setSelected(boolean selected)
  {
    if (this.setSelected(selected, true))
    {
      // Notification goes only to this node, not to each descendant that changed.
      changeListener.nodeChanged(this);
    }
  }

  /** 
   * Auswählen oder Abwählen inkl. der Kinder auf Default.
   * @param recursive Rekursiv (bei false wird nur der Wert dieses Elements gesetzt)
   * @return ob gesetzt wurde
   */
  protected boolean setSelectedToDefault(boolean recursive)
  {
    boolean selectedModified = false;
    
    if (this.isLeaf())
    {
      // Same pattern as setSelected, using the default fixed at construction; for example, a leaf
      // created selected by default and later cleared returns true here.
      selectedModified |= (isSelected != isSelectedDefault);
      isSelected = isSelectedDefault;
    }
    else
    {
      if (recursive)
      {
        for (Enumeration children = this.children(); children.hasMoreElements();)
        {
          AventuriaMapLayerTreeNode child = (AventuriaMapLayerTreeNode)children.nextElement();

          boolean modified = child.setSelectedToDefault(true);
          selectedModified = selectedModified || modified;
        }
      }
    }
    
    return selectedModified;
  }
  
  /**
   * Setzt die Auswahl rekursiv auf Default und meldet eine Änderung.
   */
  public void setSelectedToDefault()
  {
    if (this.setSelectedToDefault(true))
    {
      changeListener.nodeChanged(this);
    }
  }

  /**
   * Erzeugt den Namen des Elements lokalisiert.
   * @return Name
   */
  private String calculateName(String key)
  {
    // Looks up the key prefixed with "MapLayers." in the message bundle, passing the raw key as
    // the second argument.
    return DSAEnv.instance().messages().getString("MapLayers." + key, key);
  }

  /**
   * @return level
   */
  @Override
  public int getLevel()
  {
    return level;
  }
 
  /**
   * @return mapLayer
   */
  public MapLayerType getMapLayer()
  {
    return mapLayer;
  }

  /**
   * @return mapLayerPatch
   */
  public MapLayerPatchType getMapLayerPatch()
  {
    return mapLayerPatch;
  }

  /**
   * @return mapLayerArea
   */
  public MapLayerAreaType getMapLayerArea()
  {
    return mapLayerArea;
  }

  /**
   * @return mode
   */
  public Mode getMode()
  {
    return mode;
  }

  /**
   * @return name
   */
  public String getName()
  {
    return name;
  }
  
  @Override
  public String toString()
  {
    // Trees that label nodes through toString show the localized name, including any [!] marker.
    return name;
  }
  

}
