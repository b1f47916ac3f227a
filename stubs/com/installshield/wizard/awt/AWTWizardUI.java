// Stand-in for the installer framework: the Swing UI, a frame with Next (Finish) and Cancel.
package com.installshield.wizard.awt;

import com.installshield.wizard.CancelableWizardAction;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.WizardUI;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Runs each action on its own thread so Cancel can be polled every 200 ms; a confirmed cancel
 * makes display return false.
 */
public class AWTWizardUI extends JFrame implements WizardUI
{
	private final Wizard wizard;
	private final JPanel center = new JPanel(new BorderLayout());
	private final JLabel status = new JLabel(" ");
	private final JButton next = new JButton("Next");
	private final JButton cancel = new JButton("Cancel");
	private final BlockingQueue<String> pressed = new LinkedBlockingQueue<>();

	public AWTWizardUI(Wizard wizard) throws Exception
	{
		super("Installer");
		this.wizard = wizard;
		SwingUtilities.invokeAndWait(() -> {
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttons.add(next);
			buttons.add(cancel);
			JPanel south = new JPanel(new BorderLayout());
			south.add(status, BorderLayout.CENTER);
			south.add(buttons, BorderLayout.EAST);
			getContentPane().add(center, BorderLayout.CENTER);
			getContentPane().add(south, BorderLayout.SOUTH);
			next.addActionListener(e -> pressed.add("next"));
			cancel.addActionListener(e -> pressed.add("cancel"));
			setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					pressed.add("cancel");
				}
			});
			setSize(640, 420);
			setLocationRelativeTo(null);
			setVisible(true);
		});
	}

	public boolean display(WizardBean bean, WizardBeanEvent event) throws Exception
	{
		pressed.clear();
		if (bean instanceof WizardPanel)
			return showPanel((DefaultSwingWizardPanelImpl) ((WizardPanel) bean).createImpl("Swing"), event, isLastPanel(bean));
		if (!(bean instanceof CancelableWizardAction))
		{
			bean.execute(event);
			return true;
		}
		CancelableWizardAction action = (CancelableWizardAction) bean;
		Thread worker = new Thread(() -> action.execute(event));
		SwingUtilities.invokeAndWait(() -> next.setEnabled(false));
		worker.start();
		while (worker.isAlive())
		{
			SwingUtilities.invokeLater(() -> status.setText(action.getState().getStatusDescription()));
			if ("cancel".equals(pressed.poll(200, TimeUnit.MILLISECONDS)))
			{
				action.suspend();
				int[] answer = new int[1];
				SwingUtilities.invokeAndWait(() -> answer[0] = JOptionPane.showConfirmDialog(this,
					"Do you want to cancel the installation?", "Cancel", JOptionPane.YES_NO_OPTION));
				if (answer[0] == JOptionPane.YES_OPTION)
					action.cancel();
				else
					action.resume();
			}
		}
		SwingUtilities.invokeAndWait(() -> {
			status.setText(" ");
			next.setEnabled(true);
		});
		return !action.isCanceled();
	}

	private boolean showPanel(DefaultSwingWizardPanelImpl impl, WizardBeanEvent event, boolean last) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			impl.initialize(event);
			next.setText(last ? "Finish" : "Next");
		});
		for (;;)
		{
			SwingUtilities.invokeAndWait(() -> {
				center.removeAll();
				center.add(impl.getContentPane(), BorderLayout.CENTER);
				center.revalidate();
				center.repaint();
			});
			// Cancel or closing the window on a panel returns false at once, without the confirm
			// dialog that actions show.
			if (!pressed.take().equals("next"))
				return false;
			int initializations = impl.getInitializations();
			SwingUtilities.invokeAndWait(() -> impl.exiting(event));
			// A view that ran initialize again inside exiting is shown again instead of being
			// left.
			if (impl.getInitializations() == initializations)
				return true;
		}
	}

	private boolean isLastPanel(WizardBean bean)
	{
		List<WizardBean> beans = wizard.getBeans();
		for (WizardBean later : beans.subList(beans.indexOf(bean) + 1, beans.size()))
			if (later instanceof WizardPanel)
				return false;
		return true;
	}
}
