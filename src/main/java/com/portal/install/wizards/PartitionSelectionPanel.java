package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Yes/No bean for enabling partitioning. The answer becomes the value of the $ENABLE_PARTITION
 * pattern.
 */
public class PartitionSelectionPanel extends RadioButtonBasePanel {
    /**
     * Set up initial values for the bean
     */
    public PartitionSelectionPanel() {
        super();
        super.setPattern1( "$ENABLE_PARTITION" );
        super.setMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages",
                                "PartitionSelection.prompt") );
    }

    /**
     * Holds the last id given to setBeanId, but getBeanId reads from the superclass.
     */
    private String BEANID = "partitionSelectionInfo";
    public String Partition;
    
    /**
     * Set the bean Id
     */
    public void setBeanId( String id ) {
        this.BEANID = id;
        super.setBeanId( this.BEANID );
    }

    /**
     * Get the bean Id
     */
    public String getBeanId() {
        return super.getBeanId();
    }

    /**
     * Set the main prompt
     */
    public void setStModelPrompt (String prompt)
    {
        sMainPrompt = prompt;
    }

    /**
     * Get the main prompt
     */
    public String getStModelPrompt ()
    {
        return sMainPrompt;
    }


    /**
     * Set whether Portal Partitioning is to be enabled or not
     */
    public void setPartition( String partition ) {
        // Updates the pattern1 value too, but field1 changes only when updateValues runs.
        this.Partition = partition;
        this.setPattern1Value( partition );
    }

    /**
     * Get the value that determines whether Portal Partitioning to be enabled or not.
     */
    public String getPartition() {
        return this.Partition;
    }


    /**
     * Set up the response to options recorder
     */
    public OptionsTemplateEntry[] getOptionsTemplateEntries( int type )
    {
        String prompt;
        String example;
        String response;


        prompt = "Enter whether you want to partition all event tables in your database";
        example = "For example, -W " + this.getBeanId() + ".partition=\"Yes\", \n the options are Yes or No";
        // For bean id x and answer Yes, this reads -W x.partition=Yes. An unset answer appears as
        // the text "null".
        response = "-W " + this.getBeanId() + ".partition=";

        // Type 1 writes the template placeholder instead of the current answer.
        if ( type == 1 )
            response += this.getOptionsFileTemplateValueStr();
        else
            response += this.getPartition();


        return new OptionsTemplateEntry[]
            {
                new OptionsTemplateEntry( prompt, example,  response )
            };
    }



    /**
     * Apply the partition option to the pattern values.
     */
    public void execute( WizardBeanEvent evt )
    {

        System.out.println( "PartitionSelectionPanel\n");
        System.out.println( "beanid:" + this.getBeanId() );
        System.out.println( "partition:" + this.getPartition() );

        // With no answer recorded, the pattern and field values stay as they are.
        if ( this.getPartition() != null )
        {
            // Pattern1 is set again so it matches this bean at execute time, even if it changed
            // after construction.
            super.setPattern1( "$ENABLE_PARTITION" );
            this.setPattern1Value( this.getPartition() );

            updateValues();
        }
    }

}
