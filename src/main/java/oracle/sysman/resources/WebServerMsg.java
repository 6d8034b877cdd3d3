/*
 * Maps message numbers to the texts for web server targets, grouped by hundreds. 3100 is the
 * general page and its status words, and 3200 is the root user dialog. 3300 holds the job names
 * and descriptions, and 3500 holds ping. 3550 and 3600 hold the start and stop results, and 3650
 * holds the job failures.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * WebServer message table: web server targets, their general page, ping, and the startup and
 * shutdown jobs.
 */
public class WebServerMsg extends ListResourceBundle {
	/**
	 * Returns the shared static table for ListResourceBundle to index.
	 */
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * Each key is looked up on its own, even where texts repeat, such as OK at 3204 and 3503, so
	 * editing one does not change the other. Texts such as 3201 and 3502 have a {0} slot for a
	 * value.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3100",	"General"},
		{"3101",	"Web server:"},
		{"3102",	"Version:"},
		{"3103",	"Host:"},
		{"3104",	"Port:"},
		{"3105",	"Root directory:"},
		{"3106",	"Configuration file:"},
		{"3107",	"Platform:"},
		{"3108",	"Status:"},
		{"3109",	"Up"},
		{"3110",	"Down"},
		{"3111",	"Unknown"},
		{"3112",	"Ping"},
		{"3113",	"Always check the status"},
		{"3114",	"Start"},
		{"3115",	"Stop"},
		{"3116",	"Web Server"},
		{"3117",	"Web Servers"},
		{"3200",	"Root Privileges"},
		{"3201",	"The web server {0} listens on a port below 1024: starting or stopping it needs the root user of its node."},
		{"3202",	"Root user name:"},
		{"3203",	"Root password:"},
		{"3204",	"OK"},
		{"3205",	"Cancel"},
		{"3300",	"Start Web Server"},
		{"3302",	"Stop Web Server"},
		{"3304",	"Starts the web server."},
		{"3307",	"Starts or stops the web server."},
		{"3500",	"Ping Web Server"},
		{"3501",	"Checking the status of the web server..."},
		{"3502",	"The web server {0} is down."},
		{"3503",	"OK"},
		{"3504",	"The web server {0} is up."},
		{"3550",	"Start Web Server"},
		{"3551",	"The job that starts the web server was submitted."},
		{"3552",	"The web server is already up."},
		{"3600",	"Stop Web Server"},
		{"3601",	"The job that stops the web server was submitted."},
		{"3602",	"The web server is already down."},
		{"3650",	"The job could not be created."},
		{"3651",	"The preferred credentials of the web server's node are not set."},
	};
}
