package com.portal.install.wizards;

import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.ServiceException;

import java.util.Properties;

public class GetSelectedFeatures extends WizardAction {

    /**
     * List of active features.
     */
    public String ActiveFeatures;

    /**
     * Set the list of active features as a comma separated list.
     */
    public void setActiveFeatures( String featuresList ) {
        ActiveFeatures = featuresList;
    }

    /**
     * Get list of active features in a comma separated list.
     */
    public String getActiveFeatures() {
        return ActiveFeatures;
    }

    /**
     * Retrieve a comma separated list of the active features of this installation.
     */
    public void execute( WizardBeanEvent event ) {
        String outStr = "";
        try {
            ProductService ps = ( ProductService )getService( "productService" );
            Properties predicate = new Properties();
            // Restricts the query to active ProductFeature beans whose condition holds.
            predicate.setProperty("filter.active", "True");
            predicate.setProperty("filter.condition", "True");
            predicate.setProperty("filter.class", "com.installshield.product.ProductFeature");
            // Only the "description" property is requested for each feature.
            Properties[] features = ps.getProductBeanChildren("/product.xml", null, new String[]{ "description" }, predicate); 
        	// Each description is quoted and followed by a comma, so features A and B give
        	// "A","B", with the trailing comma. No features gives an empty string.
        	for (int i=0; i < features.length; i++) {
                    outStr += "\"" + features[i].getProperty("description") + "\",";
                }
            setActiveFeatures( outStr );
        } catch ( ServiceException ex ) {
            ex.printStackTrace();
        }
    }
}
