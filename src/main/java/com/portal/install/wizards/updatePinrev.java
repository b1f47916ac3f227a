package com.portal.install.wizards;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class appends an install record to the pinrev file.
 */
public class updatePinrev extends WizardAction {

	private String fileName;
	private String fileLocation;

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String value) {
		this.fileName = value;
	}

	public String getFileLocation() {
		return this.fileLocation;
	}

	public void setFileLocation(String value) {
		this.fileLocation = value;
	}
        
	/**
	 * Rewrites the file as its old lines followed by one new record. readLine strips line endings
	 * and each line is written back with "\n", so "\r\n" becomes "\n" and a last line without a
	 * newline gains one.
	 */
	public void execute(WizardBeanEvent event) {
		String os = System.getProperty("os.name").toLowerCase();
		// Resolving the file location from the wizard.
		String pinrevFileWithPath = resolveString(this.fileLocation) + "/"
				+ this.fileName;
		String tempFileName =  pinrevFileWithPath + ".temp";
		
		//Creating the file if not exists 
		File f = new File(pinrevFileWithPath);
		if(!f.exists())
		{
			try {
				f.createNewFile();
			} catch (Exception e) {				
				// A creation failure is only printed. The copy below then fails on its own and
				// prints its stack trace.
				e.printStackTrace();
			}
		}
		// The existing contents are copied to a temp file, then written
		// back to the original file followed by the new record. The temp
		// file is deleted afterwards.
		copyFile(pinrevFileWithPath , tempFileName );
		// Any failure while rewriting is ignored, and the temp file is still deleted below.
		try 
		{
			BufferedReader in = new BufferedReader(new FileReader(tempFileName));
			// FileWriter without the append flag truncates the file, which is why the contents are
			// copied to the temp file first.
			BufferedWriter out = new BufferedWriter(new FileWriter(pinrevFileWithPath));
			String line;
			while ((line = in.readLine()) != null) 
			{
				out.write(line+"\n");
			}
			// The record ends in "\n", so the next record starts on its own line.
			out.write(stringToPrint());			
			in.close();
			out.close();
		} 
		catch (Exception e) 
		{
		}
		//Deleting the temp file
		File tf = new File(tempFileName);
		tf.delete();
	}


	//Function for getting the current time
	private String getCurrentTime()
	{
		Date date = new Date();
		// Gives weekday, day without a leading zero, month abbreviation, four-digit year, 24-hour
		// time and numeric zone offset, in the default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z");
		return sdf.format(date);
	}

	//For copying the file
	public void copyFile(String src,String dest)
	{
		try {
			BufferedReader in = new BufferedReader(new FileReader(src));
			BufferedWriter out = new BufferedWriter(new FileWriter(dest));
			String line;
			while ((line = in.readLine()) != null) 
			{
				out.write(line+"\n");			
			}			
			in.close();
			out.close();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Double-underscore tokens are written literally. The spaces around __COMP_LIST__ and
	 * __BUILD_TIME__ become part of those values.
	 */
	private String stringToPrint()
	{
		String output = "";
		// Adding the prefix lines
		output += "========================================================================" + "\n";
		output += "==================================__ACTION__=============================";
		output += "\n";
		output += "\n";

		//Adding the variable  values with their keys
		output += "PRODUCT_NAME=";
		output += "__PRODUCT_NAME__";
		output += "\n";

		output += "VERSION=";
		output += "__VERSION__";
		output += "\n";

		output += "COMPONENTS=";
		output += " __COMP_LIST__ ";
		output += "\n";

		output += "BUILD_TIME=";
		output += " __BUILD_TIME__ ";
		output += "\n";

		output += "__ACTION___TIME=";
		output += getCurrentTime();
		output += "\n";

		//Adding the suffix lines
		output += "========================================================================";
		output += "\n";
		return output;
	}
}
