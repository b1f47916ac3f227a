// Stand-in for the installer framework: handed to a product action that installs or uninstalls.
package com.installshield.product;

public class ProductActionSupport
{
}
