/*
 * Contract for converting one resource type into another, given options.
 */
package app.bitmap;

import options.Options;

import resource.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
