/*
 * Sends each line both to standard output and to the SLF4J logger at info level, so it shows up in
 * the console and in the logs.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsoleLog {
    public static final Logger logger = LoggerFactory.getLogger(ConsoleLog.class);

    public static void print(String line) {
        System.out.println(line);
        logger.info(line);
    }
}
