package ru.jalmevia.service1;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SimpleRequsterApplication {
	public static void main(String[] args) {
		// Spring Boot entry point; component scanning from this package picks up
		// WritingController.
		SpringApplication.run(SimpleRequsterApplication.class, args);
	}
}
