package ru.jalmevia.service1;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WritingController {
    Logger log = LoggerFactory.getLogger(WritingController.class);
    /**
     * Matched exactly, case and dashes included.
     */
    List<String> knownMacs = List.of("30-C9-AB-C2-A1-0B", "70-85-C2-B6-07-35");

    @PostMapping("/")
    public void getPoint(@RequestBody String info, HttpServletRequest request) {
        // CR and LF become underscores so one request logs as a single line.
        String message = "Program was started on " + request.getRemoteAddr() + ": " + info.replaceAll("[\r\n]", "_");
        try {
            // the MAC address is expected as the first single-quoted value in the body
            int startMacIndex = info.indexOf('\'') + 1;
            // With no quote, indexOf gives -1, so substring(0, -1) throws; the catch keeps the
            // default message.
            String mac = info.substring(startMacIndex, info.indexOf('\'', startMacIndex));
            if (knownMacs.contains(mac)) {
                message = "Start from known mac-address";
            }
        } catch (Exception ignored) {
        }
        log.info(message);
    }

}
