// Stand-in for the AWS Android SDK' AmazonS3Client (not served; S3 can't be had): the client's credentials, region and settings.
package com.amazonaws.services.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    private final AWSCredentialsProvider credentialsProvider;
    private final Region region;
    private final ClientConfiguration configuration;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region, ClientConfiguration configuration) {
        this.credentialsProvider = credentialsProvider;
        this.region = region;
        this.configuration = configuration;
    }

    public Region getRegion() {
        return region;
    }

    public ClientConfiguration getConfiguration() {
        return configuration;
    }
}
