/*
 * Meta-annotation that, placed on a class, switches on service discovery, Feign client scanning
 * and Hystrix circuit breaking together.
 */
package com.jl.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Runtime retention lets Spring read the nested enable annotations when it scans the annotated
 * class.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@EnableDiscoveryClient
@EnableFeignClients
@EnableHystrix
public @interface JLCloudApplication {
}
