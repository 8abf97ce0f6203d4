package p1;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

// Frame showing a circle drawn on a MyPane
public class Mistery {

	// all data members are private
	private final JFrame frame;
	private int circleHeight, circleWidth, colorValue, circleX, circleY,
			height, width;
	private MyPane mainPanel;

	// factory method
	public static Mistery create() {
		return new Mistery();
	}

	// start: opens the window
	public static void main(String[] args) {
		create();
	}

	// set the panel's background color with an integer: 0 red, 1 yellow
	public void setColor(int t) {
		switch (t) {
	    case 0:
	      mainPanel.setBackground(Color.red);
	      break;
	    case 1:
	      mainPanel.setBackground(Color.yellow);
	      break;
	    default:
				// Any other value leaves the background unchanged and only shows this message.
				JOptionPane.showMessageDialog(mainPanel, "Only allowed values are 0 and 1");
		}
		mainPanel.repaint();
	}
	
	public void setCW(int cw) {
			this.circleWidth = cw;
			mainPanel.cw = cw;
			frame.repaint();
	}
	
	public void setCH(int ch) {
		this.circleHeight = ch;
		mainPanel.ch = ch;
		frame.repaint();
	}	
	
	public void setC(int c) {
			this.colorValue = c;
			mainPanel.color = new Color(c);
			frame.repaint();
	}
	
	public void setW(int w) {
		this.width = w;
		resize();
	}
	
	public void setH(int h) {
		this.height = h;
		resize();		
	}

	private void resize() {
		frame.setSize(width, height);
		frame.repaint();
	}

	private Mistery() {
		// initial circle and frame values
		circleHeight = 100;
		circleWidth = 100;
		colorValue = 255;
		circleX = 100;
		circleY = 100;
		height = 300;
		width = 300;
		
		frame = new JFrame();
		frame.setTitle("Cerchio");
		// Closing the window ends the whole program, not just this frame.
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setVisible(true);
		// The pane starts with a black 100x100 oval at 100,100; setCW, setCH and setC change it.
		mainPanel = new MyPane(circleX, circleY, circleWidth, circleHeight);
		mainPanel.setLayout(new FlowLayout());
		frame.getContentPane().add(mainPanel);
			
		// Applies width and height, so the window starts at 300x300 including its borders.
		resize();
		
		frame.setVisible(true);
	}
}
