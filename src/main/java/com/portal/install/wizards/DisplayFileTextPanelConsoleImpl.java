/*
 * Console view of DisplayFileTextPanel: after the default interaction it reads the panel's
 * selected file in full and prints the text as one page.
 */
package com.portal.install.wizards;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

// implementation class for console mode
public class DisplayFileTextPanelConsoleImpl extends DefaultConsoleWizardPanelImpl
{

  public void consoleInteraction(TTYDisplay tty)
  {
    super.consoleInteraction(tty);

    String text = readFile();

    tty.printPage(text);

    return;
  }

  public String readFile()
  {
    try
    {
      // The stored path is passed through resolveString first, so it can hold wizard expressions.
      File myFile = new File(resolveString(getDisplayFileTextPanel().getSelectedFile()));
      BufferedReader br1 = new BufferedReader(new FileReader(myFile));
      String fileContents = "";
      String line;

      while ((line = br1.readLine()) != null)
      {
        // Each line is given a '\n' ending, so CRLF files come back with plain newlines, and an
        // empty file yields an empty string.
        fileContents = fileContents + line + '\n';
      }

      br1.close();

      return fileContents;

    }
    catch (IOException ioe)
    {
      System.out.println(ioe);
      // A missing or unreadable file does not stop the wizard; this message is printed in place of
      // the text.
      return "Can not find file...";
    }
  }

  // access the panel
  private DisplayFileTextPanel getDisplayFileTextPanel()
  {
    return (DisplayFileTextPanel) super.getPanel();
  }
}
