/*
 * Applies the inherited text-file update to every file with a given extension under a directory
 * tree, treating the configured ascii file path as the root directory. getChild walks
 * subdirectories depth-first and then calls updateFiles for the current directory. updateFiles
 * points the inherited file property at each matching file in turn and runs the parent's execute.
 */
package com.installshield.extras.product;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizardx.actions.AsciiFileUpdateWizardAction;

public class UpdateMultipleFiles extends AsciiFileUpdateWizardAction {
	private String extension;

	public UpdateMultipleFiles() {}

    public void setExtension(String ext) {
        extension = ext;
    }

    public String getExtension() {
        return extension;
    }

	public void execute( WizardBeanEvent event ) 
    {
        String path = resolveString(getAsciiFile());

        try 
        {
            FileService fs = (FileService)getService("fileService");

            getChild(event, fs, path);
        }
        catch (ServiceException se)
        {
            logEvent(this, "err", se.getData());
		}
	}

    public void getChild(WizardBeanEvent event, FileService fs, String path)
    {
		try 
        {
            // Subdirectories are handled before the directory's own files; a ServiceException
            // inside one branch is logged there and does not stop its sibling branches.
            String[] children = fs.getDirectoryList(path, 1);

            for (int i = 0; i < children.length; i++)
            {
                getChild(event, fs, path + fs.getSeparator() + children[i]);
            }

            updateFiles(event, fs, path);
		}
		catch ( ServiceException e ) {
			logEvent( this, "err", e.getData() );
		}

    }

    public void updateFiles(WizardBeanEvent event, FileService fs, String path)
    {
        try
        {                
            String[] list = fs.getDirectoryList(path, 0);

            for (int i = 0; i < list.length; i++)
            {
                // A plain suffix match on the name; extension must be set beforehand, since
                // endsWith throws NullPointerException on a null argument.
                if (list[i].endsWith(extension))
                {
                    // Overwrites the inherited file setting, so after the walk it holds the last
                    // matched file rather than the root directory.
                    setAsciiFile(path + fs.getSeparator() + list[i]);
                    super.execute(event);
                }
            }

        }
		catch ( ServiceException e ) {
			logEvent( this, "err", e.getData() );
		}
    }

}
