/*
 * A radio-button panel bean that records which database storage model (Test, Small, Medium or
 * Large) to use and writes it into the $MAIN_DB{'storage_model'} pattern. The console and Swing
 * implementations call setDBStorageModel, which stores the choice and sets the pattern value at
 * once, and then call updateValues. getOptionsTemplateEntries describes the matching -W
 * command-line option. execute re-applies the stored choice only when it is non-null.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class StorageModel extends RadioButtonBasePanel
			      
{
    // Default Bean id for the panel
    private String BEANID = "beanStorageModel";

    // Bean value
    private String dbStorageModel;

    public StorageModel ()
    {
        super();
        // set the default patterns for each field
        super.setPattern1("$MAIN_DB{'storage_model'}");
		 // set the main prompt
	    super.setMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","StorageModel.prompt"));

    }//end constructor

    /*****************************/
    /* setBeanId       */
    /*****************************/
    public void setBeanId(String value)
    {
        // BEANID keeps a local copy, but getBeanId reads the superclass value, so the two match
        // only after this setter runs.
        BEANID = value;
        super.setBeanId(BEANID);
    }

    /*****************************/
    /* getBeanId   */
    /*****************************/
    public String getBeanId()
    {
        return super.getBeanId();
    }


    /*****************************/
    /* setStModelPrompt       */
    /*****************************/
    public void setStModelPrompt(String keyString)
    {
        // Replaces the inherited sMainPrompt text that the constructor set from the Messages
        // bundle.
        this.sMainPrompt = keyString;
    }

    /*****************************/
    /* getStModelPrompt          */
    /*****************************/
    public String getStModelPrompt()
    {
        return sMainPrompt;
    }

    /*****************************/
    /* setDBStorageModel       */
    /*****************************/
    public void setDBStorageModel(String s)
    {
        // The field and the pattern value are updated together, so getDBStorageModel and the
        // pattern agree after any UI call.
        this.dbStorageModel = s;
        setPattern1Value(dbStorageModel);
    }
	
    /*****************************/
    /* getDBStorageModel       */
    /*****************************/
    public String getDBStorageModel()
    {
        return dbStorageModel;
    }


    public OptionsTemplateEntry[] getOptionsTemplateEntries(int context)
    {
        String    descr1  = "";
        String    descr2  = "";
        String    opTemp;
        String    tmp = "";

        // With bean id beanStorageModel, context 1 gives "-W beanStorageModel.DBStorageModel="
        // plus the template value string. Any other context appends the current choice, for
        // example "=Large", or the text "null" when no choice was set.
        descr1  = "Specify the storage model to be used to set up Oracle tablespaces for Portal tables and indexes.";
        descr2  = "For example, -W " + getBeanId() + ".DBStorageModel=\"Large\", \n";
        descr2 += " the options are Large, Medium, Small, Test";
        tmp = "-W " + getBeanId() + ".DBStorageModel=";
        if (context == 1)
        {
            opTemp = tmp + getOptionsFileTemplateValueStr();
        }
        else
        {
            opTemp = tmp + getDBStorageModel();
        }

       OptionsTemplateEntry[]    opArry = new OptionsTemplateEntry[1];

       opArry[0] = new OptionsTemplateEntry(descr1, descr2, opTemp);

       return opArry;
    }

    /*************************************************
    * execute - WizardListener compliance
    *************************************************/
    public void execute(WizardBeanEvent evt)
    {
        System.out.println("StorageModel\n");
        System.out.println("beanid:" + getBeanId());
        System.out.println("storagemodel:" + getDBStorageModel());
        // A null model means no choice was made, so execute leaves the pattern untouched.
        // Otherwise it sets the pattern name again before setting its value and calling
        // updateValues.
        if (getDBStorageModel() != null) {
            super.setPattern1("$MAIN_DB{'storage_model'}");
            setPattern1Value(getDBStorageModel());

            updateValues();
        }
    }

}
