/*
 * Boots the application on a random port, posts raw text bodies to the root path and checks each
 * status code and the captured console output.
 */
package ru.jalmevia.service1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class WritingControllerTest {
	@Autowired
	TestRestTemplate rest;

	int post(String body) {
		// Only the status code is returned.
		return rest.postForEntity("/", body, String.class).getStatusCodeValue();
	}

	@Test
	void logsEachStart(CapturedOutput out) {
		post("mac='30-C9-AB-C2-A1-0B' os=linux");
		// Output accumulates across posts, so each check searches the whole capture.
		assertTrue(out.toString().contains("Start from known mac-address"));
		post("mac='30-c9-ab-c2-a1-0b'\r\nos");
		// CR and LF are each expected to appear as an underscore in the log line.
		assertTrue(out.toString().contains("Program was started on 127.0.0.1: mac='30-c9-ab-c2-a1-0b'__os"));
		assertEquals(200, post("no quote"));
		assertTrue(out.toString().contains("Program was started on 127.0.0.1: no quote"));
		// An empty body is expected to be refused with 400.
		assertEquals(400, post(""));
	}
}
