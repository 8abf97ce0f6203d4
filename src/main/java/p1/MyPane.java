/*
 * Panel that clears its background, then outlines an oval from package-visible fields that other
 * classes can change before repainting.
 */
package p1;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class MyPane extends JPanel{
    int xc,yc, cw, ch;
    Color color = Color.BLACK;

    public MyPane (int x, int y, int w, int h) {
        xc = x;
        yc = y;
        cw = w;
        ch = h;
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(color);
        // xc and yc are the bounding box's top-left corner, not the oval's center.
        g.drawOval(xc, yc, cw, ch);
    }
}
