/*
 * Rewrites setup/pin_setup.values under the install location so that lines naming a setting take
 * the entries held in BRMUtils.getPinsetupValuesMap(). The file is copied to a temp file, and for
 * each non-null entry the temp file is rewritten into a swap file with the matching lines
 * replaced, then copied back to temp. At the end the swap file replaces the values file and both
 * helper files are removed.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;

/*
** PinSetupBackup - prepares the pin_setup backup for passing values set in swing/console/silent mode 
*/


public class PinSetupBackup extends WizardAction
{
   
    protected String installPath = null;
    private String sPinSetupValues = null;


    public void setinstallPath( String aString )
    {
        installPath = aString;
    }

    public String getinstallPath()
    {
        return installPath;
    }

    
    /**
     * Copies line by line and writes a newline after each line, so the copy always ends with a
     * newline and uses \n endings; errors are only printed.
     */
    public void CopyFile(String source, String dest) {
        try {
            BufferedReader bufread = new BufferedReader(new FileReader(source));
            BufferedWriter   bufwrite = new BufferedWriter(new FileWriter(dest));
            
            String line1;

            while((line1=bufread.readLine())!=null) {
                bufwrite.write(line1+"\n");
            }
            bufread.close();
            bufwrite.close();
        }
        catch(Exception e) { e.printStackTrace(); }
    }

    /**
    * Set Values from a pin setup backup
    */
    public void execute( WizardBeanEvent evt )
    {
		setinstallPath( resolveString("$P(absoluteInstallLocation)") );
        String sep = System.getProperty("file.separator");
        String pinSetup = getinstallPath() + sep + "setup" + sep + "pin_setup.values";
        String pinSetupNew = getinstallPath() + sep + "setup" + sep + "pin_setup_values.swap";
        String pinSetupTemp;

	pinSetupTemp = getinstallPath() + sep + "setup" + sep + "temp_pin_setup_values.swap";


        File pinSetupFile = new File(pinSetup);

        if (pinSetupFile.exists())
        {
             // The temp copy carries the edits from one entry to the next, and pin_setup.values
             // itself is overwritten only at the end.
             CopyFile(pinSetup, pinSetupTemp);
             HashMap hmap = BRMUtils.getPinsetupValuesMap();
             ArrayList value_list = new ArrayList(hmap.values()); // creating arraylist value
             int len = value_list.size();

             String[] token1;
             String[] token2;
             String output;

             File swapFile = new File(pinSetupNew);

             try
             {

                for (int i = 0; i < len; i++) {
  
                   String temp = (String)value_list.get(i);
                   if (temp !=null)
                   {
                       // createNewFile makes the swap file only if it is absent, so the check
                       // after the loop finds it once any non-null entry has been handled.
                       swapFile.createNewFile();
                       // For example, $DB="orcl"; gives the name $DB, then the text "orcl" in
                       // quotes before the first ';', and the quote split gives orcl. An entry
                       // with no '=' or no quote throws here, and the catch below then ends the
                       // whole loop.
                       token1 = temp.split("=",2);
                       output = token1[1].split(";",2)[0];
                       token2 = output.split("\"",3);

                       String name = token1[0];
                       String value = token2[1];

                       BufferedReader bufread = new BufferedReader(new FileReader(pinSetupTemp));
                       BufferedWriter   bufwrite = new BufferedWriter(new FileWriter(pinSetupNew));

                       String line1;


                       while((line1=bufread.readLine())!=null) {
                           // A line starting with the name and then "=" is replaced by the whole
                           // entry, so $DB does not match a line starting $DB_PORT.
                           if ((line1.indexOf(name))==0 && line1.substring(name.length()).trim().startsWith("=")) {
                               // The whole map entry replaces the line. Because of the trim, a
                               // line such as $DB   = "old"; also matches.
                               bufwrite.write(temp+"\n");
                           }
                           else {
                               bufwrite.write(line1+"\n");
                           }
                       }

                       bufread.close();
                       bufwrite.close();
                       // The rewrite cannot read and write the same file at once, so it goes from
                       // temp to swap and back to temp for the next entry.
                       CopyFile(pinSetupNew, pinSetupTemp);
                      }
                  }

                  new File(pinSetupTemp).delete();

                  // The swap file now holds the result of the last rewrite. It is copied over the
                  // values file and then deleted.
                  if (swapFile.exists())
                  {
                      CopyFile(pinSetupNew, pinSetup);
                  }
                  swapFile.delete();
              }

              catch(Exception e)
              {
                  e.printStackTrace();
              }   
        }
    }
}
