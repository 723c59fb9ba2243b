package de.selvodor.tools.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Zeigt an jedem {@link CheckTreeNode} eines Baums eine Tristate-Check-Box; ein Klick darauf
 * wählt den Knoten aus oder ab.
 */
public class CheckTreeManager extends MouseAdapter
{
	private JTree tree;
	private boolean wholeRowToggles;
	private CheckRenderer renderer = new CheckRenderer();

	/**
	 * @param wholeRowToggles true: ein Klick irgendwo in der Zeile schaltet um, false: nur auf die Check-Box
	 */
	public CheckTreeManager(JTree tree, boolean wholeRowToggles)
	{
		this.tree = tree;
		this.wholeRowToggles = wholeRowToggles;
		tree.setCellRenderer(renderer);
		tree.addMouseListener(this);
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		TreePath path = tree.getPathForLocation(e.getX(), e.getY());
		if (null != path && path.getLastPathComponent() instanceof CheckTreeNode)
		{
			Rectangle bounds = tree.getPathBounds(path);
			if (wholeRowToggles || e.getX() < bounds.x + renderer.checkBox.getPreferredSize().width)
			{
				CheckTreeNode node = (CheckTreeNode)path.getLastPathComponent();
				node.setSelected(TristateCheckBox.SELECTED != node.getSelectionState());
				tree.repaint();
				// Fenster neu zeichnen, damit Ansichten des Modells die Änderung zeigen
				tree.getTopLevelAncestor().repaint();
			}
		}
	}

	/**
	 * Check-Box links, darauf der übliche Zellen-Renderer.
	 */
	private static class CheckRenderer extends JPanel implements TreeCellRenderer
	{
		private static final long serialVersionUID = 1L;

		private TristateCheckBox checkBox = new TristateCheckBox();
		private DefaultTreeCellRenderer label = new DefaultTreeCellRenderer();

		CheckRenderer()
		{
			super(new BorderLayout());
			setOpaque(false);
			checkBox.setOpaque(false);
			add(checkBox, BorderLayout.WEST);
			add(label, BorderLayout.CENTER);
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			label.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
			checkBox.setVisible(value instanceof CheckTreeNode);
			if (value instanceof CheckTreeNode)
			{
				checkBox.setState(((CheckTreeNode)value).getSelectionState());
			}
			// DefaultTreeCellRenderer meldet neue Texte nicht weiter: die gemerkte Größe verwerfen
			invalidate();
			return this;
		}
	}
}
